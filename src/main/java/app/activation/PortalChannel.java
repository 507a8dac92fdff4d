/*
 * Immutable value for one live channel: id, name, number, logo, genre id, XMLTV id and playback
 * cmd. equals compares all seven fields, and hashCode combines them in declaration order with
 * multiplier 31 through EventChecks.hashStep and HashSteps.intStep, adding cmd last, so two equal
 * channels hash the same. toString prints every field in the same order inside
 * "PortalChannel(...)".
 */
package app.activation;

import app.epg.flow.EventChecks;
import app.hashing.HashSteps;

public final class PortalChannel {
   public final String id;
   public final String name;
   public final int number;
   public final String logo;
   public final String genreId;
   public final String xmltvId;
   public final String cmd;

   /**
    * Only logo is passed to Z3.k_2.e; the other strings are stored as given, and hashCode handles
    * a null id or cmd explicitly.
    */
   public PortalChannel(String id, String name, int number, String logo, String genreId, String xmltvId, String cmd) {
      Z3.k_2.e("logo", logo);
      this.id = id;
      this.name = name;
      this.number = number;
      this.logo = logo;
      this.genreId = genreId;
      this.xmltvId = xmltvId;
      this.cmd = cmd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof PortalChannel)) {
         return false;
      }

      PortalChannel that = (PortalChannel)other;
      if (!Z3.k_2.a(this.id, that.id)) {
         return false;
      }

      if (!Z3.k_2.a(this.name, that.name)) {
         return false;
      }

      // number is the one field compared as a plain int; the other six go through Z3.k_2.a, and
      // the first difference returns false.
      if (this.number != that.number) {
         return false;
      }

      if (!Z3.k_2.a(this.logo, that.logo)) {
         return false;
      }

      if (!Z3.k_2.a(this.genreId, that.genreId)) {
         return false;
      }

      if (!Z3.k_2.a(this.xmltvId, that.xmltvId)) {
         return false;
      }

      if (!Z3.k_2.a(this.cmd, that.cmd)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A null id or cmd contributes 0 to the hash, matching the nullable handling in equals.
      return (this.cmd == null ? 0 : this.cmd.hashCode()) + EventChecks.hashStep(EventChecks.hashStep(EventChecks.hashStep(HashSteps.intStep(this.number, EventChecks.hashStep((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.name), 31), 31, this.logo), 31, this.genreId), 31, this.xmltvId);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PortalChannel(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", logo=");
      builder.append(this.logo);
      builder.append(", genreId=");
      builder.append(this.genreId);
      builder.append(", xmltvId=");
      builder.append(this.xmltvId);
      builder.append(", cmd=");
      return androidx.media3.common.util.a_2.o(builder, this.cmd, ")");
   }
}
