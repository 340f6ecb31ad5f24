#!/bin/bash
log=$(mktemp)
mvn -q jetty:run > "$log" 2>&1 &
for i in $(seq 150); do body=$(curl -sf localhost:8080/greetings/list) && break; sleep 2; done
kill %1; wait
echo "$body"
grep '> GET http://localhost:8080/greetings/list' "$log" || exit 1
[ "$body" = '[{"greeting":"Hello","id":1},{"greeting":"Bonjour","id":2}]' ]
