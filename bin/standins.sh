#!/usr/bin/env bash
# Starts the outside systems' stand-ins and the FTP server (stubs/servers) in the background, unless they already run,
# and waits until they listen; log in stubs/servers/target/standins.log. Prints the process id of a new start.
root=$(cd "$(dirname "$0")/.." && pwd)
log="$root/stubs/servers/target/standins.log"
(exec 3<>/dev/tcp/127.0.0.1/2121) 2>/dev/null && exit 0
mkdir -p "$root/stubs/servers/target"
setsid mvn -q -B -f "$root/stubs/servers/pom.xml" compile exec:java > "$log" 2>&1 < /dev/null &
echo $!
for i in $(seq 1 300); do grep -q "FTP server on" "$log" 2>/dev/null && break; sleep 1; done
