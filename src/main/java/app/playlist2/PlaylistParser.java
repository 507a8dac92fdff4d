/*
 * Line callback for an M3U playlist reader: each invocation takes one raw line, and the state that
 * spans lines lives in the Ref objects supplied by the creator. A #EXTM3U header sets the guide
 * URL, and #EXTINF and #EXTGRP lines fill the pending title, logo, group and id. The next URL line
 * turns that pending state into a ParsedChannel and clears it. Channels collect in the shared list
 * and go to onBatch whenever the list reaches batchSize, so entries below that size remain in the
 * list after the last line.
 */
package app.playlist2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import M3.n_2;

import M3.o_2;

import Z3.k_2;

import h4.m_2;

import h4.t_2;

import java.util.ArrayList;

import java.util.Iterator;

import java.util.LinkedHashMap;

import java.util.List;

import app.sync.ChannelBatchSaver;

public final class PlaylistParser implements Function1 {
    /**
     * Set from the header and, unlike the per-entry fields, never reset after a channel.
     */
    public final Ref.ObjectRef tvgUrl;
    public final Ref.ObjectRef tvgId;
    public final Ref.ObjectRef tvgLogo;
    public final Ref.ObjectRef groupTitle;
    public final Ref.ObjectRef title;
    public final int batchSize;
    /**
     * True between an #EXTINF line and the entry it describes; it decides whether a URL line needs
     * a known scheme.
     */
    public final Ref.BooleanRef hasInfo;
    public final ChannelBatchSaver onBatch;
    public final ArrayList channels;
    /**
     * Counts emitted channels across batches and numbers channels that get no usable name.
     */
    public final Ref.IntRef counter;

    public PlaylistParser(Ref.ObjectRef tvgUrl,
                   Ref.ObjectRef tvgId,
                   Ref.ObjectRef tvgLogo,
                   Ref.ObjectRef groupTitle,
                   Ref.ObjectRef title,
                   Ref.BooleanRef hasInfo,
                   ArrayList channels,
                   Ref.IntRef counter,
                   int batchSize,
                   ChannelBatchSaver onBatch) {
        super();
        this.tvgUrl = tvgUrl;
        this.tvgId = tvgId;
        this.tvgLogo = tvgLogo;
        this.groupTitle = groupTitle;
        this.title = title;
        this.hasInfo = hasInfo;
        this.channels = channels;
        this.counter = counter;
        this.batchSize = batchSize;
        this.onBatch = onBatch;
    }
 @Override
 public Object invoke(Object p1) {
  String raw = (String) p1;
  k_2.e("raw", raw);
  String line;
  line =
          m_2.C0(raw, "\uFEFF");
  line = m_2.R0(line).toString();
  // A line left empty after normalisation produces nothing and leaves all state unchanged.
  if (line.length() == 0) {
   return Unit.INSTANCE;
  }
  if (
          t_2.f0(line, "#EXTM3U", true)
  ) {
   LinkedHashMap attributes = XmlAttributes.parseAttributes(line);
   // Three attribute names are tried in the order x-tvg-url, url-tvg, tvg-url, and the first one
   // present wins; with none, an empty string is used.
   String rawTvgUrl = (String) attributes.get("x-tvg-url");
   if (rawTvgUrl == null) {
    rawTvgUrl = (String) attributes.get("url-tvg");
    if (rawTvgUrl == null) {
     rawTvgUrl = (String) attributes.get("tvg-url");
     if (rawTvgUrl == null) {
      rawTvgUrl = "";
     }
    }
   }

   // With ',' passed to m_2.H0, n_2.v0 picks the piece to store; when it yields null, the stored
   // URL is built from an empty string.
   String firstUrl = (String) n_2.v0(m_2.H0(rawTvgUrl, new char[]{','}));
   this.tvgUrl.element = m_2.R0(firstUrl != null ? firstUrl : "").toString();
   return Unit.INSTANCE;
  } else if (
          t_2.f0(line, "#EXTINF", true)
  ) {
   // The attributes end at the first comma that is not inside quotes.
   int commaIndex = -1;

   int inQuote = 0;

   // Example: for #EXTINF:-1 tvg-name="A, B",News the quote before A sets inQuote to 1, so the
   // comma after A is skipped. The closing quote resets it to 0, and the next comma splits off
   // News as the info text.
   for (int index = 0; index < line.length(); ++index) {
    char c = line.charAt(index);
    if (c == '"') {
     inQuote ^= 1;
    } else if (c == ',' && inQuote == 0) {
     commaIndex = index;
     break;
    }
   }

   String attrPart;
   String info;
   // With no separating comma the whole line is treated as attributes and the info text is empty.
   if (commaIndex == -1) {
    attrPart = line;
    info = "";
   } else {
    attrPart = line.substring(0, commaIndex);
    k_2.d("substring(...)", attrPart);
    info = line.substring(commaIndex + 1);
    k_2.d("substring(...)", info);
    info = m_2.R0(info).toString();
   }

   LinkedHashMap attrs = XmlAttributes.parseAttributes(attrPart);
   // A missing tvg-id, tvg-logo or group-title becomes an empty string, so the pending fields are
   // never null.
   String value = (String) attrs.get("tvg-id");
   if (value == null) {
    value = "";
   }

   this.tvgId.element = value;
   value = (String) attrs.get("tvg-logo");
   if (value == null) {
    value = "";
   }

   this.tvgLogo.element = value;
   value = (String) attrs.get("group-title");
   if (value == null) {
    value = "";
   }

   this.groupTitle.element = value;
   // The text after the comma is the title unless m_2.u0 holds for it, in which case the tvg-name
   // attribute is used; an absent tvg-name gives an empty title.
   String title = m_2.u0(info) ? (String) attrs.get("tvg-name") : info;
   if (title == null) {
    title = "";
   }

   this.title.element = title;
   // Marks the next URL line as belonging to this #EXTINF, so it is accepted whatever its scheme.
   this.hasInfo.element = true;
   return Unit.INSTANCE;
  } else if (
          t_2.f0(line, "#EXTGRP", true)
  ) {
   // #EXTGRP fills the group only when the pending group passes m_2.u0, the same test used below
   // to detect a missing title or group.
   if (m_2.u0((CharSequence) this.groupTitle.element)) {
    this.groupTitle.element = m_2.R0(m_2.L0(line, ':', "")).toString();
   }

   return Unit.INSTANCE;
  } else {
   // Any other line matched against "#" is passed over without touching the pending state.
   if (
           t_2.f0(line, "#", false)
   ) {
    return Unit.INSTANCE;
   }

   // Without a preceding #EXTINF only lines with a known stream scheme count as entries.
   if (!this.hasInfo.element) {
    List prefixes = o_2.c0(
            new String[]{
                    "http://",
                    "https://",
                    "rtmp://",
                    "rtmps://",
                    "rtsp://",
                    "udp://",
                    "rtp://",
                    "mms://"
            }
    );
    if (!prefixes.isEmpty()) {
     Iterator iterator = prefixes.iterator();

     // The loop returns when the prefixes run out without a match; a match falls through to
     // building the entry.
     do {
      if (!iterator.hasNext()) {
       return Unit.INSTANCE;
      }
     }
     while (!t_2.f0(line, (String) iterator.next(), true));
    } else {
     return Unit.INSTANCE;
    }
   }

   CharSequence name = (CharSequence) this.title.element;
   if (m_2.u0(name)) {
    // The count before incrementing is used, so with the counter at 4 the fallback name is built
    // from 5 and "Channel ".
    int count = this.counter.element;
    // Fall back to the file name of the URL, or to a numbered name.
    String path = m_2.S0(m_2.O0(m_2.O0(line, '?'), '#'), '/');
    String filePart = m_2.N0(path, '/', path);
    String underScored = m_2.P0(filePart, '.', filePart).replace('_', ' ');
    k_2.d("replace(...)", underScored);
    // Underscores and hyphens both become spaces, so a piece such as my_news-hd reads my news hd.
    String res = underScored.replace('-', ' ');
    k_2.d("replace(...)", res);
    String cleaned = m_2.R0(res).toString();
    // allDigits starts true and stays true when cleaned passes m_2.u0. Both a purely numeric piece
    // such as 1234 and an empty one therefore fall back to the numbered name.
    boolean allDigits = true;
    if (!m_2.u0(cleaned)) {
     for (int index = 0; index < cleaned.length(); index++) {
      if (!Character.isDigit(cleaned.charAt(index))) {
       allDigits = false;
       break;
      }
     }
    }

    if (allDigits) {
     name = androidx.media3.common.util.a_2.i(count + 1, "Channel ");
    } else {
     name = cleaned;
    }
   }

   String logo = (String) this.tvgLogo.element;
   CharSequence group = (CharSequence) this.groupTitle.element;
   // An entry whose group passes m_2.u0 is filed under Uncategorised.
   String groupName = (String) (m_2.u0(group) ? "Uncategorised" : group);

   // The URL line itself is stored as the channel URL.
   ParsedChannel parsedChannel = new ParsedChannel((String) name, line, logo, groupName, (String) this.tvgId.element);
   this.channels.add(parsedChannel);
   ArrayList channels = this.channels;
   Ref.IntRef idx = this.counter;
   idx.element = (idx.element + 1);
   // Resetting the pending fields and hasInfo keeps one #EXTINF's attributes from carrying over to
   // the next URL; tvgUrl and the counter are kept.
   this.title.element = "";
   this.tvgLogo.element = "";
   this.groupTitle.element = "";
   this.tvgId.element = "";
   this.hasInfo.element = false;
   // With a batchSize of 100, the 100th channel sends the list, through n_2.K0, to onBatch. The
   // list is cleared only afterwards, so the clear has to stay after the callback.
   if (channels.size() >= this.batchSize) {
    List batch = n_2.K0(channels);
    this.onBatch.invoke(batch);
    channels.clear();
   }

   return Unit.INSTANCE;
  }
 }
}
