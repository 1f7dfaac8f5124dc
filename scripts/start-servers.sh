#!/usr/bin/env bash
# Starts on localhost, in the background, the stand-in servers of stubs/ that the programs use
# (build first with mvn -B -q install -DskipTests):
#   the VOMS stand-in of the test VO "testvo" on port 15000, whose member is the test user with
#   the groups /testvo and /testvo/analysis and the role /testvo/Role=production
#   the MyProxy stand-in on port 7512, answering get-trustroots with the test CA's certificates
# The test credentials come from scripts/test-credentials.sh (DIR, default target/test-credentials);
# the vomses entry and the .lsc file of testvo are written into DIR/home/.globus, so a program
# started with -Duser.home=DIR/home finds them. Stop the servers with: scripts/start-servers.sh stop
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
CREDS=${1:-$ROOT/target/test-credentials}
RUN=$ROOT/target/servers
VOMS_PORT=15000
MYPROXY_PORT=7512
if [ "${1:-}" = stop ]; then
  pkill -f "stubs.voms.VomsStandInServer testvo $VOMS_PORT" || true
  pkill -f "stubs.myproxy.MyProxyStandInServer $MYPROXY_PORT" || true
  exit 0
fi
"$ROOT/scripts/test-credentials.sh" "$CREDS"
mkdir -p "$RUN"
mvn -B -q -f "$ROOT/stubs/pom.xml" dependency:build-classpath -Dmdep.outputFile="$RUN/stubs.classpath" >/dev/null
CP=$ROOT/stubs/target/classes:$(cat "$RUN/stubs.classpath")

GLOBUS=$CREDS/home/.globus
USER_DN=$(openssl x509 -in "$CREDS/usercert.pem" -noout -subject -nameopt compat | sed 's/^subject=//')
HOST_DN=$(openssl x509 -in "$CREDS/hostcert.pem" -noout -subject -nameopt compat | sed 's/^subject=//')
CA_DN=$(openssl x509 -in "$CREDS/hostcert.pem" -noout -issuer -nameopt compat | sed 's/^issuer=//')
echo "$USER_DN : /testvo /testvo/analysis /testvo/Role=production" > "$RUN/testvo.members"
mkdir -p "$GLOBUS/vomses" "$GLOBUS/vomsdir/testvo"
printf '"testvo" "localhost" "%s" "%s" "testvo"\n' "$VOMS_PORT" "$HOST_DN" > "$GLOBUS/vomses/testvo"
printf '%s\n%s\n' "$HOST_DN" "$CA_DN" > "$GLOBUS/vomsdir/testvo/localhost.lsc"

pkill -f "stubs.voms.VomsStandInServer testvo $VOMS_PORT" || true
nohup java -cp "$CP" stubs.voms.VomsStandInServer testvo $VOMS_PORT "$CREDS/hostcert.pem" "$CREDS/hostkey.pem" \
  "$CREDS/certificates" "$RUN/testvo.members" >"$RUN/voms.log" 2>&1 &
pkill -f "stubs.myproxy.MyProxyStandInServer $MYPROXY_PORT" || true
nohup java -Djava.security.properties="$ROOT/config/jglobus-tls.security" -cp "$CP" stubs.myproxy.MyProxyStandInServer \
  $MYPROXY_PORT "$CREDS/hostcert.pem" "$CREDS/hostkey.pem" "$CREDS/certificates" >"$RUN/myproxy.log" 2>&1 &
for port in $VOMS_PORT $MYPROXY_PORT; do
  for _ in $(seq 60); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.5; done
done
cat "$RUN/voms.log" "$RUN/myproxy.log"
