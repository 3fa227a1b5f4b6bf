#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when missing, starts it, creates the database and its user
# from src/main/resources/jdbc.properties, and loads the schema and seed data (db/schema.sql, db/seed.sql).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
prop() { grep "^$1=" "$root/src/main/resources/jdbc.properties" | cut -d= -f2-; }
DB=$(prop jdbc.database); USER=$(prop jdbc.username); PASS=$(prop jdbc.password)
if ! command -v mariadbd >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe --character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci --lower-case-table-names=1 >/dev/null 2>&1 &)
  for i in $(seq 1 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb -uroot <<SQL
DROP DATABASE IF EXISTS \`$DB\`;
CREATE DATABASE \`$DB\` CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS '$USER'@'localhost' IDENTIFIED BY '$PASS';
CREATE USER IF NOT EXISTS '$USER'@'127.0.0.1' IDENTIFIED BY '$PASS';
GRANT ALL PRIVILEGES ON \`$DB\`.* TO '$USER'@'localhost';
GRANT ALL PRIVILEGES ON \`$DB\`.* TO '$USER'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
mariadb -uroot "$DB" < "$root/src/main/resources/db/schema.sql"
mariadb -uroot "$DB" < "$root/src/main/resources/db/seed.sql"
echo "MariaDB ready: database $DB"
