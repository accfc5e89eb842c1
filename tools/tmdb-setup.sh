#!/bin/bash
# The run's setup for the TMDB stand-in (stubs/tmdb): the app keeps its address https://api.themoviedb.org,
# and the test JVM maps that name to a loopback address of its own (jdk.net.hosts.file) and trusts the
# stand-in's self-signed certificate (javax.net.ssl.trustStore). Writes, under TARGET_DIR/tmdb:
#  - server.p12: the stand-in's key and certificate for api.themoviedb.org (made once);
#  - truststore.p12: that certificate alone;
#  - hosts: api.themoviedb.org on 127.x.y.z, picked at random on each build so that runs side by side
#    don't meet on port 443, and localhost.
# Usage: tmdb-setup.sh TARGET_DIR
set -euo pipefail
D=$1/tmdb PASS=changeit
mkdir -p "$D"
if [ ! -f "$D/server.p12" ]; then
  keytool -genkeypair -alias tmdb -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.themoviedb.org \
    -ext SAN=dns:api.themoviedb.org -storetype PKCS12 -keystore "$D/server.p12" -storepass $PASS -keypass $PASS
  keytool -exportcert -alias tmdb -keystore "$D/server.p12" -storepass $PASS -file "$D/server.cer"
  rm -f "$D/truststore.p12"
  keytool -importcert -noprompt -alias tmdb -file "$D/server.cer" -storetype PKCS12 -keystore "$D/truststore.p12" -storepass $PASS
fi
printf '127.%d.%d.%d api.themoviedb.org\n127.0.0.1 localhost\n' $((RANDOM % 254 + 1)) $((RANDOM % 256)) $((RANDOM % 254 + 1)) > "$D/hosts"
