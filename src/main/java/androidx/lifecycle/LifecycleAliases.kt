/*
 * Declares v_2 as another name for LifecycleOwner, interchangeable with it.
 */
package androidx.lifecycle

typealias v_2 = LifecycleOwner
