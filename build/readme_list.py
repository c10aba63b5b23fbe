"""Copies build/excluded-sources.txt into README.md's list of left-out files; with --check, fails
when the README's list differs from the build's."""
import sys

BEGIN, END = '<!-- left-out files: begin -->', '<!-- left-out files: end -->'
with open('build/excluded-sources.txt', encoding='utf-8') as f:
    rows = [line.strip() for line in f if line.strip()]
body = []
for row in rows[2:]:
    body.append('\n**' + row[2:] + '**\n' if row.startswith('#') else '- `' + row + '`')
section = BEGIN + '\n' + '\n'.join(body) + '\n' + END
with open('README.md', encoding='utf-8') as f:
    readme = f.read()
start, end = readme.index(BEGIN), readme.index(END) + len(END)
if '--check' in sys.argv:
    if readme[start:end] != section:
        sys.exit('README.md lists other left-out files than build/excluded-sources.txt: run python3 build/readme_list.py')
else:
    with open('README.md', 'w', encoding='utf-8') as f:
        f.write(readme[:start] + section + readme[end:])
