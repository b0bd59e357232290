"""Rewrites a copy of a library's values files into the form Debian's aapt1 reads: no format on
android: attributes inside a styleable, and no attribute listed twice in one styleable."""
import re
import sys


def dedupe(match):
    seen = set()

    def keep(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)

    return re.sub(r'<attr name="([^"]+)"\s*/>\s*', keep, match.group(0))


for path in sys.argv[1:]:
    with open(path) as f:
        text = f.read()
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, new, flags=re.S)
    if new != text:
        with open(path, "w") as f:
            f.write(new)
