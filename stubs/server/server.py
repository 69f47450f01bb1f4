#!/usr/bin/env python3
"""Stand-in for the app's backend (the real one can't be reached here): a small HTTP server on localhost.

It serves the routes of the app's ApiService from the JSON files in data/ (GET /app/detail -> data/app_detail.json,
/resources -> data/resources.json, /wallpapers -> data/wallpapers.json) and the files in media/ under /media/.
Every "{base}" in the JSON becomes this server's own address, so the URLs in it point back here.

usage: server.py [port]   (0 or none: any free port). Prints "serving on http://127.0.0.1:PORT/" once ready.
"""
import http.server
import mimetypes
import os
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROUTES = {"/app/detail": "app_detail.json", "/resources": "resources.json", "/wallpapers": "wallpapers.json"}


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        path = self.path.split("?")[0]
        base = "http://127.0.0.1:%d/" % self.server.server_port
        if path in ROUTES:
            with open(os.path.join(HERE, "data", ROUTES[path]), encoding="utf-8") as f:
                body = f.read().replace("{base}", base).encode("utf-8")
            self.reply(200, "application/json", body)
        elif path.startswith("/media/") and "/.." not in path:
            file = os.path.join(HERE, "media", path[len("/media/"):])
            if os.path.isfile(file):
                with open(file, "rb") as f:
                    self.reply(200, mimetypes.guess_type(file)[0] or "application/octet-stream", f.read())
            else:
                self.reply(404, "text/plain", b"not found")
        else:
            self.reply(404, "text/plain", b"not found")

    def reply(self, code, content_type, body):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
    server = http.server.ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("serving on http://127.0.0.1:%d/" % server.server_port, flush=True)
    server.serve_forever()
