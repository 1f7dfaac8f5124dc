#!/usr/bin/env bash
# Makes test credentials with openssl in DIR (default: target/test-credentials at the project root):
#   certificates/  the test CA, by subject hash (.0 and .signing_policy, new and old hash)
#   usercert.pem / userkey.pem  a user certificate, its key protected by the passphrase "testpass"
#   hostcert.pem / hostkey.pem  a host certificate for localhost (key not protected)
#   home/  a user home whose .globus/cog.properties points at these credentials, with a vomses
#          directory and the voms directory: start a program with -Duser.home=DIR/home
# Nothing is written into ~/.globus. Existing credentials are kept.
set -euo pipefail
DIR=${1:-$(cd "$(dirname "$0")/.." && pwd)/target/test-credentials}
[ -f "$DIR/usercert.pem" ] && exit 0
mkdir -p "$DIR/certificates"
cd "$DIR"
CA_SUBJ="/C=UK/O=eScience Test/CN=Test CA"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout ca.key -out ca.pem -subj "$CA_SUBJ" \
  -addext "basicConstraints=critical,CA:true" -addext "keyUsage=critical,keyCertSign,cRLSign" 2>/dev/null
sign() { # name subject extensions
  openssl req -new -newkey rsa:2048 -nodes -keyout "$1.key" -out "$1.csr" -subj "$2" 2>/dev/null
  printf '%s\n' "$3" > "$1.ext"
  openssl x509 -req -in "$1.csr" -CA ca.pem -CAkey ca.key -CAcreateserial -days 3650 -extfile "$1.ext" -out "$1.pem" 2>/dev/null
  rm -f "$1.csr" "$1.ext"
}
sign user "/C=UK/O=eScience Test/CN=Test User" "keyUsage=critical,digitalSignature,keyEncipherment,dataEncipherment"
sign host "/C=UK/O=eScience Test/CN=localhost" "keyUsage=critical,digitalSignature,keyEncipherment
extendedKeyUsage=serverAuth,clientAuth
subjectAltName=DNS:localhost"
mv user.pem usercert.pem
openssl rsa -in user.key -traditional -des3 -passout pass:testpass -out userkey.pem 2>/dev/null
mv host.pem hostcert.pem && rm -f user.key
openssl rsa -in host.key -traditional -out hostkey.pem 2>/dev/null && rm -f host.key
chmod 600 userkey.pem hostkey.pem ca.key
for hash in $(openssl x509 -in ca.pem -noout -subject_hash) $(openssl x509 -in ca.pem -noout -subject_hash_old); do
  cp ca.pem "certificates/$hash.0"
  printf "access_id_CA X509 '%s'\npos_rights globus CA:sign\ncond_subjects globus '\"/C=UK/O=eScience Test/*\"'\n" \
    "/C=UK/O=eScience Test/CN=Test CA" > "certificates/$hash.signing_policy"
done
mkdir -p home/.globus/vomses home/.globus/vomsdir
cat > home/.globus/cog.properties <<COG
usercert=$DIR/usercert.pem
userkey=$DIR/userkey.pem
proxy=$DIR/home/x509up
proxy.strength=2048
cacert=$DIR/certificates
voms_dir=$DIR/home/.globus/vomsdir
vomses_dir=$DIR/home/.globus/vomses
COG
echo "test credentials in $DIR"
