#!/usr/bin/env bash
# Starts everything: MariaDB with schema and seed (bin/db.sh), then the program on http://localhost:8080/.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
bash "$root/bin/db.sh"
cd "$root" && exec mvn -B jetty:run
