/*
 * Immutable record of one programme-guide entry: the channel it belongs to, start and end times as
 * millisecond longs, a title and a description. Equality and hashing use all five fields.
 * channelId is the only field hashCode allows to be null, and there it counts as 0.
 */
package app.playlist2;

import B2.EventChecks;

import Z3.k_2;

public final class ParsedProgramme {

        public final String channelId;
        /**
         * startMs and endMs are stored as given; nothing here checks that start precedes end.
         */
        public final long startMs;
        public final long endMs;
        public final String title;
        public final String description;

        public ParsedProgramme(
                String channelId, long startMs, long endMs,
                String title, String description
        ) {
            k_2.e("title", title);
            k_2.e("description", description);


            this.channelId = channelId;
            this.startMs = startMs;
            this.endMs = endMs;
            this.title = title;
            this.description = description;
        }


        @Override
        public String toString() {
            return "ParsedProgramme(channelId=" + this.channelId +
                    ", startMs=" + this.startMs +
                    ", endMs=" + this.endMs +
                    ", title=" + this.title +
                    ", description=" + this.description + ")";
        }

        @Override
        public int hashCode() {
            // A null channelId contributes 0. The two longs and the title are then folded in with
            // 31 before the description hash is added.
            int r = EventChecks.mixHash(androidx.media3.common.util.a_2.d(
                    androidx.media3.common.util.a_2.d((this.channelId == null ? 0 : this.channelId.hashCode()) * 31, this.startMs, 31),
                    this.endMs, 31), 31, this.title);
            return this.description.hashCode() + r;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ParsedProgramme)) return false;
            final ParsedProgramme other = (ParsedProgramme) o;
            if (!k_2.a(this.channelId, other.channelId)) return false;
            // The times are compared as primitives, the text fields through k_2.a.
            if (this.startMs != other.startMs) return false;
            if (this.endMs != other.endMs) return false;
            if (!k_2.a(this.title, other.title)) return false;
            if (!k_2.a(this.description, other.description)) return false;
            return true;
        }


}
