/*
 * Immutable record of an available update: version name, download URL and SHA-256 text, with
 * equality, hash and text form covering all three fields.
 */
package app.activation;

public final class AppUpdate {
    public final String versionName;
    public final String url;
    public final String sha256;

    public AppUpdate(String versionName, String url, String sha256) {
        this.versionName = versionName;
        this.url = url;
        this.sha256 = sha256;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test accepts only AppUpdate itself.
        if (!(obj instanceof AppUpdate)) {
            return false;
        }
        AppUpdate appUpdate = (AppUpdate) obj;
        return Z3.k_2.a(this.versionName, appUpdate.versionName) && Z3.k_2.a(this.url, appUpdate.url) && Z3.k_2.a(this.sha256, appUpdate.sha256);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // versionName and sha256 are dereferenced directly, so hashCode needs both to be non-null;
        // url is handed to B2.z_2.c instead.
        return this.sha256.hashCode() + B2.z_2.c(this.versionName.hashCode() * 31, 31, this.url);
    }

    @Override // java.lang.Object
    public final String toString() {
        return androidx.media3.common.util.a_2.o(new StringBuilder("AppUpdate(versionName=").append(this.versionName)
                .append(", url=").append(this.url).append(", sha256="), this.sha256, ")");
    }
}
