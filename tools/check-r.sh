#!/usr/bin/env bash
# Fails when aapt gave a resource another id than the committed R.java files hold.
# $1: the folder that aapt's -J wrote its R.java under.
ids() {
  awk '/static final class/ { type = $5 }
       /static final int [A-Za-z0-9_]+=0x/ { sub(/;.*/, "", $5); print type "." $5 }' "$1" | sort
}
made=$(find "$1" -name R.java)
status=0
for r in src/main/java/com/zenlelor/android/*/R.java; do
  wrong=$(comm -23 <(ids "$r") <(ids "$made"))
  if [ -n "$wrong" ]; then
    echo "aapt numbers these otherwise than $r:"; echo "$wrong"; status=1
  fi
done
[ $status = 0 ] && echo "R.java ids match aapt's"
exit $status
