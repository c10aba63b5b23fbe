#!/bin/sh
# Starts the backend stand-in (weather_server.py) on 127.0.0.1 in the background and waits until it answers.
# Usage: stubs/server/start.sh [PORT]   (PORT or $WEATHER_SERVER_PORT, default 8765)
# Prints the server's pid (nothing when one already answers on that port); its log is
# ${TMPDIR:-/tmp}/weather-server-PORT.log. The app is aimed at it by -Dweather.api.base=http://127.0.0.1:PORT
PORT=${1:-${WEATHER_SERVER_PORT:-8765}}
DIR=$(cd "$(dirname "$0")" && pwd)
LOG=${TMPDIR:-/tmp}/weather-server-$PORT.log
answers() {
    python3 -c "import sys, urllib.request; urllib.request.urlopen('http://127.0.0.1:%s/' % sys.argv[1], timeout=1)" "$PORT" 2>/dev/null
}
answers && exit 0
python3 "$DIR/weather_server.py" "$PORT" >"$LOG" 2>&1 &
PID=$!
i=0
while [ $i -lt 100 ]; do
    if answers; then
        echo "$PID"
        exit 0
    fi
    kill -0 "$PID" 2>/dev/null || break
    sleep 0.1
    i=$((i + 1))
done
echo "weather server did not start on port $PORT:" >&2
cat "$LOG" >&2
kill "$PID" 2>/dev/null
exit 1
