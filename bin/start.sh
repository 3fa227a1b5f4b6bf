#!/usr/bin/env bash
# Starts everything: MariaDB with schema and seed (bin/db.sh), the stand-ins of the outside systems and the FTP server
# (stubs/servers, in the background, log in stubs/servers/target/standins.log), the CAS sign-in stand-in (stubs/cas, log in
# stubs/cas/target/cas.log), then the program on http://localhost:8080/.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
bash "$root/bin/db.sh"
bash "$root/bin/standins.sh" > /dev/null
mkdir -p "$root/stubs/cas/target"
mvn -q -f "$root/stubs/cas/pom.xml" compile exec:java > "$root/stubs/cas/target/cas.log" 2>&1 &
for i in $(seq 1 120); do grep -q "CAS sign-in stand-in on" "$root/stubs/cas/target/cas.log" 2>/dev/null && break; sleep 1; done
cd "$root" && exec mvn -B jetty:run
