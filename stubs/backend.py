#!/usr/bin/env python3
"""Local stand-in for the app maker's service (the app's https://service.example/api/): per-device remote
playlists, offline report, update check + update file, and a small web page at /. Never issues a licence."""
import argparse, hashlib, html, json, os, re, secrets, sys, tempfile, threading, time, zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
APK = os.path.join(HERE, "backend-data", "update.apk")
UPDATE_VERSION = "9.9.9-stub"
LOCK = threading.Lock()
TYPES = ("m3u", "xtream", "stalker")

def make_apk(path):
    """A small, byte-for-byte reproducible zip standing in for an update package (it does not install)."""
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as z:
        for name, text in (("README.txt", "Stand-in update package made by stubs/backend.py; not an installable APK.\n"),
                           ("version.txt", UPDATE_VERSION + "\n")):
            z.writestr(zipfile.ZipInfo(name, (2024, 1, 1, 0, 0, 0)), text)

class Store:
    """Devices keyed by MAC (letters and digits, upper case); each keeps its keys, key salt and playlists."""
    def __init__(self, path):
        self.path = path
        self.data = json.load(open(path)) if os.path.exists(path) else {"devices": {}}

    def save(self):
        tmp = self.path + ".tmp"
        with open(tmp, "w") as f:
            json.dump(self.data, f, indent=1)
        os.replace(tmp, self.path)

    def device(self, mac):
        key = re.sub(r"[^0-9A-Za-z]", "", mac or "").upper()
        if not re.fullmatch(r"[0-9A-F]{12}", key):
            return None
        return self.data["devices"].setdefault(key, {
            "mac": ":".join(key[i:i + 2] for i in range(0, 12, 2)), "keys": [], "key_salt": secrets.token_hex(8),
            "created": now(), "seen": None, "offline_at": None, "playlists": []})

def now():
    t = time.time()
    return time.strftime("%Y-%m-%dT%H:%M:%S", time.gmtime(t)) + ".%03dZ" % (int(t * 1000) % 1000)

def fail(code, message, dev=None, status=400):
    body = {"ok": False, "code": code, "message": message}
    if dev:
        body["key_salt"] = dev["key_salt"]
    return status, body

def clean_playlist(src, uid=None):
    """Validates an uploaded/added playlist the way the app sends it; returns (playlist, error)."""
    get = lambda k: str(src.get(k) or "").strip()
    pl = {"uid": uid or get("uid"), "name": get("name")[:40], "type": get("type").lower() or "m3u",
          "active": src.get("active") in (True, "true", "1", "on")}
    if not pl["uid"] or not pl["name"]:
        return None, "uid and name are required"
    if pl["type"] in ("xtream", "stalker"):
        pl.update(host=get("host"), user=get("user"), **{"pass": get("pass")})
        if pl["type"] == "stalker":
            pl["portal_mac"] = get("portal_mac")
        if not pl["host"] or (pl["type"] == "xtream" and not pl["user"]):
            return None, "host (and user for xtream) required"
    else:
        pl.update(type="m3u", url=get("url"), epg=get("epg"))
        if not re.match(r"(?i)https?://", pl["url"]):
            return None, "url must start with http:// or https://"
    pl["updated"] = now()
    return pl, None

def public(pl):
    """A playlist as the app receives it: the upload's own keys plus updated and two type flags."""
    out = dict(pl, is_xtream=pl["type"] == "xtream", is_stalker=pl["type"] == "stalker")
    for k in ("url", "epg", "host", "user", "pass", "portal_mac"):
        out.setdefault(k, "")
    return out

def upsert(dev, pl):
    dev["playlists"] = [p for p in dev["playlists"] if p["uid"] != pl["uid"]] + [pl]
    if pl["active"]:
        for p in dev["playlists"]:
            p["active"] = p is pl

def api(store, method, name, q, body, host, no_update):
    ident = dict(q, **body) if isinstance(body, dict) else dict(q)
    dev = store.device(ident.get("mac", ""))
    if dev is None:
        return fail("bad_mac", "a valid device mac is required")
    dev["seen"] = now()
    key = str(ident.get("key") or "").strip()
    if method in ("POST", "DELETE") and name != "update-check.php":
        if not key:
            return fail("bad_key", "a device key is required", dev, 403)
        if key not in dev["keys"]:  # remembered; two derivations exist in the app (see README)
            dev["keys"] = (dev["keys"] + [key])[-8:]
    if name == "playlists.php" and method == "GET":
        lists = [public(p) for p in dev["playlists"] if q.get("stalker") == "1" or p["type"] != "stalker"]
        return 200, {"ok": True, "key_salt": dev["key_salt"], "playlists": lists}
    if name == "playlists.php" and method == "POST":
        pl, err = clean_playlist(body)
        if err:
            return fail("bad_playlist", err, dev)
        upsert(dev, pl)
        return 200, {"ok": True, "uid": pl["uid"], "updated": pl["updated"]}
    if name == "playlists.php" and method == "DELETE":
        uid = str(body.get("uid") or "")
        if not uid:
            return fail("bad_playlist", "uid is required", dev)
        before = len(dev["playlists"])
        dev["playlists"] = [p for p in dev["playlists"] if p["uid"] != uid]
        return 200, {"ok": True, "uid": uid, "deleted": len(dev["playlists"]) < before}
    if name == "playlist.php" and method == "GET":
        pl = next((p for p in reversed(dev["playlists"]) if p["active"]), dev["playlists"][-1] if dev["playlists"] else None)
        return (204, None) if pl is None else (200, {"ok": True, "playlist": public(pl)})
    if name == "device.php" and method == "POST":
        # The device's record as the app reads it. It never carries a licence token: no licence is
        # issued here, so the app stays on its own trial rules.
        rec = {"name": str(body.get("name") or "")[:60], "active": False, "has_playlist": bool(dev["playlists"]),
               "revoked": False, "blocked": False, "upgrade_required": False, "trial_limit": False,
               "key_salt": dev["key_salt"]}
        if not no_update:
            rec["update"] = update_offer(host)
        return 200, {"ok": True, "device": rec}
    if name == "offline.php" and method == "POST":
        dev["offline_at"] = now()
        return 200, {"ok": True, "offline_at": dev["offline_at"]}
    if name == "update-check.php" and method == "POST":
        if not str(body.get("platform") or "").strip():
            return fail("bad_platform", "platform is required", dev)
        out = {"ok": True, "": True}  # the app reads a blanked key ("") where "ok" was meant
        if not no_update:
            out["update"] = update_offer(host)
        return 200, out
    return fail("not_found", f"{method} {name} is not offered", dev, 404)

def update_offer(host):
    return {"version": UPDATE_VERSION, "url": f"{host}/api/update.apk", "sha256": APK_SHA256}

PAGE = """<!doctype html><meta charset="utf-8"><title>Playlists</title><h1>Device playlists (stand-in)</h1>
<form method="get"><input name="mac" placeholder="00:1A:79:00:00:01" value="{mac}"> <button>Show</button></form>{body}"""

def page(store, mac):
    e = html.escape
    dev = store.device(mac) if mac else None
    if dev is None:
        links = "".join(f'<li><a href="/?mac={quote(d["mac"])}">{e(d["mac"])}</a> ({len(d["playlists"])} playlists)</li>'
                        for d in store.data["devices"].values())
        return PAGE.format(mac=e(mac or ""), body=f"<p>Known devices:</p><ul>{links or '<li>none yet</li>'}</ul>")
    rows = "".join(f'<tr><td>{e(p["name"])}</td><td>{e(p["type"])}</td><td>{e(p.get("url") or p.get("host", ""))}</td>'
                   f'<td>{e(p["updated"])}</td><td><form method="post" action="/delete"><input type="hidden" name="mac" '
                   f'value="{e(dev["mac"])}"><input type="hidden" name="uid" value="{e(p["uid"])}"><button>Delete</button>'
                   f'</form></td></tr>' for p in dev["playlists"])
    fields = "".join(f'<label>{f} <input name="{f}"></label><br>' for f in ("name", "url", "epg", "host", "user", "pass", "portal_mac"))
    body = (f'<h2>{e(dev["mac"])}</h2><table border="1"><tr><th>Name</th><th>Type</th><th>Source</th><th>Updated</th><th></th></tr>'
            f'{rows}</table><h2>Add a playlist</h2><form method="post" action="/add"><input type="hidden" name="mac" '
            f'value="{e(dev["mac"])}"><label>type <select name="type">' + "".join(f"<option>{t}</option>" for t in TYPES) +
            f'</select></label><br>{fields}<button>Add</button></form>')
    return PAGE.format(mac=e(dev["mac"]), body=body)

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stderr.write("backend %s %s\n" % (self.address_string(), fmt % args))

    def send(self, status, body=None, ctype="application/json; charset=utf-8", extra=()):
        data = b"" if body is None else body if isinstance(body, bytes) else \
            (json.dumps(body) if isinstance(body, dict) else body).encode()
        self.send_response(status)  # also writes the Date header the app syncs its clock from
        for k, v in ([("Content-Type", ctype)] if status != 204 else []) + [("Content-Length", str(len(data)))] + list(extra):
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def read_body(self):
        raw = self.rfile.read(min(int(self.headers.get("Content-Length") or 0), 1 << 20)).decode("utf-8", "replace")
        try:
            body = json.loads(raw) if raw.strip() else {}
            return body if isinstance(body, dict) else None
        except ValueError:
            return {k: v[0] for k, v in parse_qs(raw).items()}

    def handle_any(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        for h, k in (("X-Device-Mac", "mac"), ("X-Device-Key", "key")):
            if self.headers.get(h) and k not in q:
                q[k] = self.headers[h]
        body = self.read_body() if self.command in ("POST", "DELETE", "PUT") else {}
        store, host = self.server.store, "http://" + self.headers.get("Host", "127.0.0.1")
        if url.path == "/api/update.apk" and self.command == "GET":
            return self.send(200, APK_BYTES, "application/vnd.android.package-archive")
        if url.path.startswith("/api/"):
            if body is None:
                return self.send(*fail("bad_body", "the body must be a JSON object"))
            with LOCK:
                status, out = api(store, self.command, url.path[5:], q, body, host, self.server.no_update)
                store.save()
            return self.send(status, out)
        if url.path == "/" and self.command == "GET":
            with LOCK:
                text = page(store, q.get("mac", ""))
            return self.send(200, text, "text/html; charset=utf-8")
        if url.path in ("/add", "/delete") and self.command == "POST" and body:
            with LOCK:
                dev = store.device(body.get("mac", ""))
                if dev is None:
                    return self.send(400, "bad mac", "text/plain")
                if url.path == "/add":
                    # A uid that the device already has edits that playlist.
                    pl, err = clean_playlist(body, uid=body.get("uid") or secrets.token_hex(8))
                    if err:
                        return self.send(400, err, "text/plain")
                    upsert(dev, pl)
                else:
                    dev["playlists"] = [p for p in dev["playlists"] if p["uid"] != body.get("uid")]
                store.save()
            return self.send(303, b"", "text/plain", [("Location", "/?mac=" + quote(dev["mac"]))])
        self.send(404, "not found", "text/plain")

    do_GET = do_POST = do_DELETE = do_PUT = handle_any

if __name__ == "__main__":
    ap = argparse.ArgumentParser(description=__doc__)
    ap.add_argument("--port", type=int, default=8091)
    ap.add_argument("--state", default=os.path.join(tempfile.gettempdir(), "backend-stub-state.json"))
    ap.add_argument("--no-update", action="store_true", help="answer update checks without an update")
    a = ap.parse_args()
    if not os.path.exists(APK):
        make_apk(APK)
    APK_BYTES = open(APK, "rb").read()
    APK_SHA256 = hashlib.sha256(APK_BYTES).hexdigest()
    srv = ThreadingHTTPServer(("127.0.0.1", a.port), Handler)
    srv.store, srv.no_update = Store(a.state), a.no_update
    print(f"backend listening on http://127.0.0.1:{srv.server_address[1]}/ state={a.state} update sha256={APK_SHA256}", file=sys.stderr)
    srv.serve_forever()
