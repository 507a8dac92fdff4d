/*
 * Immutable value for one portal VOD entry with id, name, poster, description, cmd and the series
 * flag. equals compares all six fields, and hashCode folds id, name, poster, description and cmd
 * with multiplier 31 through EventChecks.hashStep before adding the flag's hash, so two equal
 * videos hash the same. toString prints every field in declaration order.
 */
package app.activation;

import app.epg.flow.EventChecks;

/**
 * One VOD title or series as the portal lists it; {@link #isSeries} tells which.
 */
public final class PortalVideo {
   public final int id;
   public final String name;
   public final String poster;
   public final String description;
   public final String cmd;
   public final boolean isSeries;

   /**
    * Only poster is passed to Z3.k_2.e; the other strings are stored as given.
    */
   public PortalVideo(int id, String name, String poster, String description, String cmd, boolean isSeries) {
      Z3.k_2.e("poster", poster);
      this.id = id;
      this.name = name;
      this.poster = poster;
      this.description = description;
      this.cmd = cmd;
      this.isSeries = isSeries;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof PortalVideo)) {
         return false;
      }

      PortalVideo that = (PortalVideo)other;
      int id = that.id;
      if (this.id != id) {
         return false;
      }

      if (!Z3.k_2.a(this.name, that.name)) {
         return false;
      }

      if (!Z3.k_2.a(this.poster, that.poster)) {
         return false;
      }

      if (!Z3.k_2.a(this.description, that.description)) {
         return false;
      }

      if (!Z3.k_2.a(this.cmd, that.cmd)) {
         return false;
      }

      // The flag is compared last, and its comparison is returned directly.
      return this.isSeries == that.isSeries;
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so two entries that differ only
      // in isSeries get hashes exactly 6 apart.
      return Boolean.hashCode(this.isSeries) + EventChecks.hashStep(EventChecks.hashStep(EventChecks.hashStep(EventChecks.hashStep(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.poster), 31, this.description), 31, this.cmd);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PortalVideo(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", poster=");
      builder.append(this.poster);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", cmd=");
      builder.append(this.cmd);
      builder.append(", isSeries=");
      builder.append(this.isSeries);
      builder.append(')');
      return builder.toString();
   }
}
