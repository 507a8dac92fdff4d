/*
 * Immutable value for one series episode: season, episode number, name and playback cmd. equals,
 * hashCode and toString all cover the four fields, so equal episodes hash the same.
 */
package app.activation;

import app.epg.flow.EventChecks;
import app.hashing.HashSteps;

/**
 * A series episode.
 */
public final class PortalEpisode {
   public final int season;
   public final int episode;
   public final String name;
   public final String cmd;

   /**
    * Only name is passed to Z3.k_2.e; cmd is stored as given, and hashCode treats a null cmd as 0.
    */
   public PortalEpisode(int season, int episode, String name, String cmd) {
      Z3.k_2.e("name", name);
      this.season = season;
      this.episode = episode;
      this.name = name;
      this.cmd = cmd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof PortalEpisode)) {
         return false;
      }

      PortalEpisode that = (PortalEpisode)other;
      int season = that.season;
      // The two int fields are compared first, then name and cmd through Z3.k_2.a; the first
      // difference returns false.
      if (this.season != season) {
         return false;
      }

      if (this.episode != that.episode) {
         return false;
      }

      if (!Z3.k_2.a(this.name, that.name)) {
         return false;
      }

      if (!Z3.k_2.a(this.cmd, that.cmd)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A null cmd hashes as 0. Season, episode and name are folded in first, and cmd is
      // added last.
      return (this.cmd == null ? 0 : this.cmd.hashCode()) + EventChecks.hashStep(HashSteps.intStep(this.episode, Integer.hashCode(this.season) * 31, 31), 31, this.name);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PortalEpisode(season=");
      builder.append(this.season);
      builder.append(", episode=");
      builder.append(this.episode);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", cmd=");
      return androidx.media3.common.util.a_2.o(builder, this.cmd, ")");
   }
}
