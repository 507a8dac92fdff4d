/*
 * Coroutine scope over a fixed context that can be closed like a resource: close cancels the
 * context's Job, ending the coroutines started under it.
 */
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import Z3.k_2;

public final class CloseableCoroutineScope  implements AutoCloseable, CoroutineScope {

        public final CoroutineContext coroutineContext;

        public CloseableCoroutineScope(CoroutineContext coroutineContext) {
            k_2.e("coroutineContext", coroutineContext);
            this.coroutineContext = coroutineContext;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return coroutineContext;
        }
        @Override
        public void close() {
            Job job = (Job) this.coroutineContext.get(
                    Job.Key);
            // A context without a Job has nothing to cancel, so close then does nothing; closing
            // again is harmless.
            if (job != null) {
                job.cancel(null);
            }
        }

}
