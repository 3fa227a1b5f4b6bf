#!/usr/bin/env bash
# Builds and runs the tests: MariaDB with schema and seed (bin/db.sh), the stand-ins the tests call (bin/standins.sh),
# then mvn test; stand-ins started here are stopped at the end.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
bash "$root/bin/db.sh"
pid=$(bash "$root/bin/standins.sh")
[ -z "$pid" ] || trap 'kill -- -'"$pid"' 2>/dev/null || true' EXIT
cd "$root" && mvn -B test
