/*
 * Immutable record of one playlist entry as produced by PlaylistParser: display name, stream URL,
 * logo, group and tvg id. equals, hashCode and toString all cover the same five fields in
 * declaration order, and nothing else feeds the hash.
 */
package app.playlist2;

import B2.EventChecks;

import Z3.k_2;

public final class ParsedChannel {

        public final String name;
        public final String url;
        public final String logo;
        public final String groupTitle;
        public final String tvgId;

        public ParsedChannel(
                String name, String url,
                String logo, String groupTitle,
                String tvgId
        ) {
            // k_2.e is applied to name, logo and tvgId only; url and groupTitle are stored without
            // it.
            k_2.e("name", name);
            k_2.e("logo", logo);
            k_2.e("tvgId", tvgId);


            this.name = name;
            this.url = url;
            this.logo = logo;
            this.groupTitle = groupTitle;
            this.tvgId = tvgId;
        }

        public String getName() {
            return this.name;
        }

        public String getUrl() {
            return this.url;
        }

        public String getLogo() {
            return this.logo;
        }

        public String getGroupTitle() {
            return this.groupTitle;
        }

        public String getTvgId() {
            return this.tvgId;
        }

        @Override
        public String toString() {
            // The builder with the first four fields, the tvgId value and the closing parenthesis
            // are handed to a_2.o as separate arguments.
            return androidx.media3.common.util.a_2.o(new StringBuilder("ParsedChannel(name=").append(this.name)
                    .append(", url=").append(this.url)
                    .append(", logo=").append(this.logo)
                    .append(", groupTitle=").append(this.groupTitle)
                    .append(", tvgId="), this.tvgId, ")");
        }

        @Override
        public int hashCode() {
            // The name hash is multiplied by 31 first, then url, logo and groupTitle are folded in
            // through mixHash, each with 31 as argument; tvgId's hash is added last.
            int r = EventChecks.mixHash(EventChecks.mixHash(EventChecks.mixHash(this.name.hashCode() * 31,
                    31, this.url), 31, this.logo), 31, this.groupTitle);
            return this.tvgId.hashCode() + r;
        }

        @Override
        public boolean equals(final Object o) {
            // The fields are checked in declaration order, and the first mismatch returns false.
            if (this == o) return true;
            if (!(o instanceof ParsedChannel)) return false;
            final ParsedChannel other = (ParsedChannel) o;
            if (!k_2.a(this.name, other.name)) return false;
            if (!k_2.a(this.url, other.url)) return false;
            if (!k_2.a(this.logo, other.logo)) return false;
            if (!k_2.a(this.groupTitle, other.groupTitle)) return false;
            if (!k_2.a(this.tvgId, other.tvgId)) return false;
            return true;
        }



}
