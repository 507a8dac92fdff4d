#!/usr/bin/env python3
"""Local stand-in IPTV provider for tests: M3U, XMLTV, Xtream Codes, Stalker/MAG portal and /api/portal.php,
all served from the small invented data set below. Standard library only; listens on 127.0.0.1."""
import argparse, gzip, hashlib, json, os, re, secrets, struct, sys, time, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

# ---------------------------------------------------------------- data
ACCOUNTS = {  # Xtream and /api/portal.php logins
    "demo": {"password": "demo", "status": "Active", "days": 365, "max": 2},
    "expired": {"password": "expired", "status": "Expired", "days": -30, "max": 1},
}
MACS = {"00:1A:79:00:00:01": "demo"}  # Stalker portal MACs -> account whose streams they play
LIVE_CATS = {"1": "News", "2": "Sports", "3": "Kids"}
CHANNELS = [  # id, name, tvg-id, category
    (101, "Demo News One", "news1.demo", "1"), (102, "Demo News Two", "news2.demo", "1"),
    (201, "Demo Sports", "sport1.demo", "2"), (202, "Demo Racing", "sport2.demo", "2"),
    (301, "Demo Kids", "kids1.demo", "3"),
]
VOD_CATS = {"10": "Action", "11": "Comedy", "12": "Shorts"}
FILMS = [  # id, name, category, container, year, plot
    (2001, "Test Pattern Rising", "10", "mp4", "2021", "Colour bars fight for the last free channel."),
    (2002, "The Sine Wave", "10", "ts", "2022", "A 440 Hz tone will not stop."),
    (2003, "Bars and Tone", "11", "mp4", "2023", "Two engineers, one test card."),
]
# More films in one category than the app's page of 60, so its grid loads a second page.
FILMS += [(2100 + i, f"Short {i:02d}", "12", "mp4", "2020", f"Short film number {i}.") for i in range(1, 66)]
SERIES_CATS = {"20": "Drama", "21": "Documentary"}
SERIES = [(3001, "Signal Drama", "20", "Life in a broadcast van."), (3002, "Tone Stories", "21", "How test tones came to be.")]
def episodes(sid):  # 2 seasons x 2 episodes; episode id = series*100 + season*10 + number
    return [(sid * 100 + s * 10 + e, s, e, f"Season {s} Episode {e}") for s in (1, 2) for e in (1, 2)]
EPISODES = {ep[0]: (sid, ep) for sid, *_ in SERIES for ep in episodes(sid)}
SHOWS = {"1": ["Morning Headlines", "World Report", "Market Watch"], "2": ["Match Highlights", "Live Cup", "Sports Desk"],
         "3": ["Cartoon Hour", "Learning Time", "Bedtime Stories"]}
PAGE = 2  # Stalker page size, small so paging is exercised
HERE = os.path.dirname(os.path.abspath(__file__))
MEDIA = {ext: open(os.path.join(HERE, "media", "test." + ext), "rb").read() for ext in ("ts", "mp4")}
# Films and episodes run 45 s, longer than the app's 30 s "nearly finished" margin, so their progress is kept.
FILM = {ext: open(os.path.join(HERE, "media", "film." + ext), "rb").read() for ext in ("ts", "mp4")}
CTYPE = {"ts": "video/mp2t", "mp4": "video/mp4"}
TOKENS, PLAY = {}, {}  # Stalker bearer token -> MAC; play_token -> (MAC, stream)

def png(name, size=64):
    """A solid-colour PNG whose colour is derived from the name (logos, posters, covers)."""
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    raw = b"".join(b"\0" + bytes((r, g, b)) * size for _ in range(size))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))

def user_ok(u, p):
    a = ACCOUNTS.get(u)
    return a is not None and a["password"] == p

def xmltv(host):
    now = int(time.time()) // 3600 * 3600
    fmt = lambda t: time.strftime("%Y%m%d%H%M%S +0000", time.gmtime(t))
    esc = lambda s: s.replace("&", "&amp;").replace("<", "&lt;").replace('"', "&quot;")
    out = ['<?xml version="1.0" encoding="UTF-8"?>', '<tv generator-info-name="stub-provider">']
    for cid, name, tvg, cat in CHANNELS:
        out.append(f'<channel id="{tvg}"><display-name>{esc(name)}</display-name><icon src="{host}/img/ch{cid}.png"/></channel>')
    for cid, name, tvg, cat in CHANNELS:
        for i, t in enumerate(range(now - 6 * 3600, now + 18 * 3600, 3600)):
            title = SHOWS[cat][(i + cid) % 3]
            out.append(f'<programme start="{fmt(t)}" stop="{fmt(t + 3600)}" channel="{tvg}"><title lang="en">{esc(title)}</title>'
                       f'<desc lang="en">{esc(title)} on {esc(name)}.</desc></programme>')
    return ("\n".join(out + ["</tv>"]) + "\n").encode()

def m3u(host, u, p):
    lines = [f'#EXTM3U x-tvg-url="{host}/xmltv.php?username={u}&password={p}"']
    for cid, name, tvg, cat in CHANNELS:
        lines += [f'#EXTINF:-1 tvg-id="{tvg}" tvg-name="{name}" tvg-logo="{host}/img/ch{cid}.png" group-title="{LIVE_CATS[cat]}",{name}',
                  f"{host}/live/{u}/{p}/{cid}.ts"]
    for fid, name, cat, ext, *_ in FILMS:
        lines += [f'#EXTINF:-1 tvg-id="" tvg-name="{name}" tvg-logo="{host}/img/film{fid}.png" group-title="{VOD_CATS[cat]}",{name}',
                  f"{host}/movie/{u}/{p}/{fid}.{ext}"]
    return ("\n".join(lines) + "\n").encode()

# ---------------------------------------------------------------- Xtream player_api.php
def xtream(q, host):
    u, p, action = q.get("username", ""), q.get("password", ""), q.get("action", "")
    if not user_ok(u, p):
        return {"user_info": {"auth": 0}}
    acc, cat = ACCOUNTS[u], q.get("category_id")
    if not action:
        now = int(time.time())
        return {"user_info": {"username": u, "password": p, "message": "stub provider", "auth": 1, "status": acc["status"],
                              "exp_date": str(now + acc["days"] * 86400), "is_trial": "0", "active_cons": "0",
                              "created_at": str(now - 86400 * 30), "max_connections": str(acc["max"]),
                              "allowed_output_formats": ["ts"]},
                "server_info": {"url": urlsplit(host).hostname, "port": str(urlsplit(host).port), "server_protocol": "http",
                                "timezone": "UTC", "timestamp_now": now, "time_now": time.strftime("%Y-%m-%d %H:%M:%S", time.gmtime(now))}}
    cats = {"get_live_categories": LIVE_CATS, "get_vod_categories": VOD_CATS, "get_series_categories": SERIES_CATS}
    if action in cats:
        return [{"category_id": k, "category_name": v, "parent_id": 0} for k, v in cats[action].items()]
    keep = lambda c: cat in (None, "", c)
    if action == "get_live_streams":
        return [{"num": i + 1, "name": n, "stream_type": "live", "stream_id": cid, "stream_icon": f"{host}/img/ch{cid}.png",
                 "epg_channel_id": tvg, "added": "1700000000", "category_id": c, "tv_archive": 0, "direct_source": ""}
                for i, (cid, n, tvg, c) in enumerate(CHANNELS) if keep(c)]
    if action == "get_vod_streams":
        return [{"num": i + 1, "name": n, "stream_type": "movie", "stream_id": fid, "stream_icon": f"{host}/img/film{fid}.png",
                 "rating": str(6 + i), "added": "1700000000", "category_id": c, "container_extension": ext, "direct_source": ""}
                for i, (fid, n, c, ext, *_) in enumerate(FILMS) if keep(c)]
    if action == "get_series":
        return [{"num": i + 1, "name": n, "series_id": sid, "cover": f"{host}/img/series{sid}.png", "plot": plot,
                 "genre": SERIES_CATS[c], "rating": "7", "backdrop_path": [], "category_id": c}
                for i, (sid, n, c, plot) in enumerate(SERIES) if keep(c)]
    if action == "get_series_info":
        s = next((s for s in SERIES if str(s[0]) == q.get("series_id")), None)
        if s is None:
            return {"seasons": [], "info": {}, "episodes": {}}
        eps = {}
        for eid, season, num, title in episodes(s[0]):
            eps.setdefault(str(season), []).append({
                "id": str(eid), "episode_num": num, "title": f"{s[1]} - {title}", "container_extension": "mp4", "season": season,
                "info": {"plot": f"{title} of {s[1]}.", "movie_image": f"{host}/img/ep{eid}.png", "duration_secs": 2, "duration": "00:00:02"}})
        return {"seasons": [{"season_number": n, "name": f"Season {n}", "episode_count": len(e)} for n, e in ((int(k), v) for k, v in eps.items())],
                "info": {"name": s[1], "cover": f"{host}/img/series{s[0]}.png", "plot": s[3], "category_id": s[2]}, "episodes": eps}
    if action == "get_vod_info":
        f = next((f for f in FILMS if str(f[0]) == q.get("vod_id")), None)
        if f is None:
            return {"info": [], "movie_data": []}
        fid, n, c, ext, year, plot = f
        return {"info": {"name": n, "plot": plot, "genre": VOD_CATS[c], "cast": "Red, Green, Blue", "director": "Ann Alog",
                         "releasedate": f"{year}-01-01", "duration": "00:00:02", "duration_secs": 2, "rating": "7",
                         "movie_image": f"{host}/img/film{fid}.png", "backdrop_path": [f"{host}/img/film{fid}b.png"]},
                "movie_data": {"stream_id": fid, "name": n, "category_id": c, "container_extension": ext}}
    return {"error": f"unknown action {action}"}

# ---------------------------------------------------------------- Stalker/MAG portal
def stalker(h, q, host):
    typ, action = q.get("type", ""), q.get("action", "")
    cookie = dict(part.strip().split("=", 1) for part in h.headers.get("Cookie", "").split(";") if "=" in part)
    mac = unquote(cookie.get("mac", "")).upper()
    if mac not in MACS:
        return 401, "Authorization failed: MAC not registered"
    if (typ, action) == ("stb", "handshake"):
        token = secrets.token_hex(16)
        TOKENS[token] = mac
        return 200, {"js": {"token": token, "random": secrets.token_hex(8)}}
    auth = h.headers.get("Authorization", "")
    if TOKENS.get(auth[7:] if auth.startswith("Bearer ") else "") != mac:
        return 401, "Authorization failed: bad or missing token"
    if (typ, action) == ("stb", "get_profile"):
        return 200, {"js": {"id": 1, "mac": mac, "login": MACS[mac], "status": 0, "stb_type": q.get("stb_type", "")}}
    if (typ, action) == ("itv", "get_genres"):
        return 200, {"js": [{"id": "*", "title": "All"}] + [{"id": k, "title": v} for k, v in LIVE_CATS.items()]}
    if (typ, action) == ("itv", "get_all_channels"):
        data = [{"id": str(cid), "name": n, "number": str(i + 1), "logo": f"/img/ch{cid}.png", "tv_genre_id": c,
                 "xmltv_id": tvg, "cmd": f"ffrt http://localhost/ch/{cid}"} for i, (cid, n, tvg, c) in enumerate(CHANNELS)]
        return 200, {"js": {"total_items": len(data), "max_page_items": len(data), "data": data}}
    if typ in ("vod", "series") and action == "get_categories":
        cats = VOD_CATS if typ == "vod" else SERIES_CATS
        return 200, {"js": [{"id": "*", "title": "All"}] + [{"id": k, "title": v} for k, v in cats.items()]}
    if typ in ("vod", "series") and action == "get_ordered_list":
        if q.get("movie_id"):  # seasons of one series
            sid = int(q["movie_id"]) if q["movie_id"].isdigit() else 0
            eps = episodes(sid) if any(s[0] == sid for s in SERIES) else []
            seasons = sorted({e[1] for e in eps})
            data = [{"id": f"{sid}:{n}", "name": f"Season {n}", "cmd": f"/media/series/{sid}/{n}.mpg",
                     "series": [e[2] for e in eps if e[1] == n], "is_season": True} for n in seasons]
            return 200, {"js": {"total_items": len(data), "max_page_items": len(data), "data": data}}
        cat = q.get("category") or q.get("genre") or "*"
        if typ == "vod":
            items = [{"id": str(fid), "name": n, "screenshot_uri": f"/img/film{fid}.png", "description": plot,
                      "cmd": f"/media/{fid}.mpg", "is_series": "0", "category_id": c} for fid, n, c, ext, year, plot in FILMS]
        else:
            items = [{"id": str(sid), "name": n, "cover_big": f"/img/series{sid}.png", "screenshot_uri": "", "description": plot,
                      "cmd": "", "is_series": "1", "category_id": c} for sid, n, c, plot in SERIES]
        items = [i for i in items if cat in ("*", i["category_id"])]
        p = int(q.get("p", "1")) if q.get("p", "1").isdigit() else 1
        return 200, {"js": {"total_items": len(items), "max_page_items": PAGE, "data": items[(p - 1) * PAGE:p * PAGE]}}
    if action == "create_link" and typ in ("itv", "vod", "series"):
        cmd, ep = q.get("cmd", ""), q.get("series", "")
        stream = None
        if typ == "itv" and (m := re.search(r"/ch/(\d+)$", cmd)) and any(c[0] == int(m[1]) for c in CHANNELS):
            stream = ("live", m[1], "ts")
        elif (m := re.fullmatch(r"/media/(\d+)\.mpg", cmd)) and (f := next((f for f in FILMS if f[0] == int(m[1])), None)):
            stream = ("movie", m[1], f[3])
        elif (m := re.fullmatch(r"/media/series/(\d+)/(\d+)\.mpg", cmd)) and ep.isdigit():
            eid = int(m[1]) * 100 + int(m[2]) * 10 + int(ep)
            stream = ("movie", str(eid), "mp4") if eid in EPISODES else None
        if stream is None:
            return 200, {"js": {"cmd": "", "error": "nothing_to_play"}}
        token = secrets.token_hex(8)
        PLAY[token] = (mac, stream[1])
        link = f"{host}/play/{stream[0]}.php?mac={quote(mac)}&stream={stream[1]}&extension={stream[2]}&play_token={token}"
        return 200, {"js": {"id": stream[1], "cmd": "ffmpeg " + link}}
    return 404, {"js": None, "error": f"unknown {typ}/{action}"}

# ---------------------------------------------------------------- custom /api/portal.php
def api_portal(q, host):
    u, p, action = q.get("username", ""), q.get("password", ""), q.get("action", "")
    if not user_ok(u, p):
        return 401, {"error": "wrong username or password"}
    cat = q.get("category_id")
    keep = lambda c: cat in (None, "", c)
    if action == "getTvChannels":  # the app reads "id" as the EPG id and "cmd" as the stream URL
        res = [{"number": i + 1, "name": n, "icon": f"{host}/img/ch{cid}.png", "id": tvg, "cmd": f"{host}/live/{u}/{p}/{cid}.ts"}
               for i, (cid, n, tvg, c) in enumerate(CHANNELS)]
    elif action in ("getCategoriesList", "getVodCategories"):
        cats = SERIES_CATS if action == "getCategoriesList" and q.get("type") == "series" else VOD_CATS
        res = [{"id": int(k), "title": v} for k, v in cats.items()]
    elif action == "getSeriesList":
        res = [{"id": sid, "category_id": int(c), "name": n, "poster_url": f"{host}/img/series{sid}.png", "description": plot}
               for sid, n, c, plot in SERIES if keep(c)]
    elif action == "getVod":
        res = [{"id": fid, "category_id": int(c), "name": n, "poster_url": f"{host}/img/film{fid}.png",
                "cmd": f"{host}/movie/{u}/{p}/{fid}.{ext}"} for fid, n, c, ext, *_ in FILMS if keep(c)]
    else:
        return 400, {"error": f"unknown action {action}"}
    return 200, {"result": res}

# ---------------------------------------------------------------- HTTP
class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("provider %s %s\n" % (self.address_string(), fmt % args))

    def reply(self, status, body, ctype="application/json; charset=utf-8", extra=()):
        if not isinstance(body, bytes):
            body = (body if isinstance(body, str) else json.dumps(body)).encode()
            if ctype.startswith("application/json") and status >= 400 and not body.startswith(b"{"):
                ctype = "text/plain; charset=utf-8"
        self.send_response(status)
        for k, v in (("Content-Type", ctype), ("Content-Length", str(len(body))), *extra):
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def media(self, ext, files=MEDIA):
        data, rng = files[ext], self.headers.get("Range", "")
        size, start, end, status = len(data), 0, len(data) - 1, 200
        m = re.fullmatch(r"bytes=(\d*)-(\d*)", rng.strip())
        if m and (m[1] or m[2]):
            start, end = (int(m[1]), int(m[2]) if m[2] else size - 1) if m[1] else (max(0, size - int(m[2])), size - 1)
            end, status = min(end, size - 1), 206
            if start > end:
                return self.reply(416, b"", CTYPE[ext], [("Content-Range", f"bytes */{size}")])
        extra = [("Accept-Ranges", "bytes")] + ([("Content-Range", f"bytes {start}-{end}/{size}")] if status == 206 else [])
        self.reply(status, data[start:end + 1], CTYPE[ext], extra)

    def do_HEAD(self):
        self.do_GET()

    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        path, host = url.path, "http://" + self.headers.get("Host", f"127.0.0.1:{self.server.server_port}")
        parts = [unquote(s) for s in path.split("/") if s]
        if path in ("/playlist.m3u", "/playlist.m3u8"):
            return self.reply(200, m3u(host, "demo", "demo"), "audio/x-mpegurl")
        if path == "/get.php":
            if not user_ok(q.get("username", ""), q.get("password", "")):
                return self.reply(401, "wrong username or password")
            return self.reply(200, m3u(host, quote(q["username"]), quote(q["password"])), "audio/x-mpegurl")
        if path in ("/epg.xml", "/xmltv.xml"):
            return self.reply(200, xmltv(host), "application/xml")
        if path == "/epg.xml.gz":
            return self.reply(200, gzip.compress(xmltv(host)), "application/gzip")
        if path == "/xmltv.php":
            if not user_ok(q.get("username", ""), q.get("password", "")):
                return self.reply(401, "wrong username or password")
            return self.reply(200, xmltv(host), "application/xml")
        if path == "/player_api.php":
            return self.reply(200, xtream(q, host))
        if path == "/api/portal.php":
            return self.reply(*api_portal(q, host))
        if path in ("/portal.php", "/server/load.php", "/stalker_portal/server/load.php"):
            return self.reply(*stalker(self, q, host))
        if len(parts) == 4 and parts[0] in ("live", "movie", "series"):
            kind, u, p, name = parts
            sid, _, ext = name.partition(".")
            if not user_ok(u, p):
                return self.reply(401, "wrong username or password")
            known = {"live": {str(c[0]): "ts" for c in CHANNELS}, "movie": {str(f[0]): f[3] for f in FILMS},
                     "series": {str(e): "mp4" for e in EPISODES}}[kind]
            if known.get(sid) != ext:
                return self.reply(404, "no such stream")
            return self.media(ext, MEDIA if kind == "live" else FILM)
        if len(parts) == 2 and parts[0] == "play" and parts[1] in ("live.php", "movie.php"):
            owner = PLAY.get(q.get("play_token", ""))
            if owner is None or owner != (q.get("mac", "").upper(), q.get("stream")) or q.get("extension") not in MEDIA:
                return self.reply(403, "bad play_token")
            return self.media(q["extension"])
        if len(parts) == 2 and parts[0] == "img" and parts[1].endswith(".png"):
            return self.reply(200, png(parts[1]), "image/png")
        if path == "/":
            return self.reply(200, "stub IPTV provider: see stubs/README.md\n", "text/plain; charset=utf-8")
        self.reply(404, "not found")

if __name__ == "__main__":
    ap = argparse.ArgumentParser(description=__doc__)
    ap.add_argument("--port", type=int, default=8090)
    port = ap.parse_args().port
    srv = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    # With --port 0 the system picks a free port; this line tells which.
    print(f"provider listening on http://127.0.0.1:{srv.server_address[1]}/", file=sys.stderr)
    srv.serve_forever()
