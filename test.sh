#!/bin/sh
# Builds the mod and plays one session through the README's play command.
cd "$(dirname "$0")" && mvn -q -B package || exit 1
pom=$PWD/pom.xml
game=$(mktemp -d)
out=$(cd "$game" && printf 'host 25599\nconnect 127.0.0.1:25599\nclick Optimization Settings\nclick Ping Optimization: Enabled\nesc\nwait 2500\nconnect 127.0.0.1:25599\nclick Done\n' |
	mvn -B -f "$pom" compile exec:java -Dexec.mainClass=net.fabricmc.loader.Knot 2>&1)
if echo "$out" | tr '\n' ' ' | grep -q 'PingBetter initialized!.*IP_TOS=24.*== Ping Optimizer Loading.*== Ping Optimizer Loading.*\[Ping Optimization: Disabled\].*IP_TOS=0.*== Title Screen   \[Optimization Settings\] 264,108' &&
	grep -qx 'enabled=false' "$game/config/pingbetter.properties"; then
	echo '1 passed, 0 failed'
else
	echo "$out"
	echo '0 passed, 1 failed'
	exit 1
fi
