#!/usr/bin/env python3
"""Makes the bundled SQLite assets (src/main/assets/*.sqlite.jpg) from the ORMLite models that read them
(tables and columns as the @DatabaseTable/@DatabaseField annotations name them) and the made-up rows of
build/data/<database>.sql. Run from the project root after changing either; the assets are committed."""
import glob, os, re, sqlite3

MODELS = 'src/main/java/com/brinono/icat/orm/models'
SQLTYPE = {'int': 'INTEGER', 'long': 'INTEGER', 'boolean': 'INTEGER', 'short': 'INTEGER', 'Integer': 'INTEGER',
           'Long': 'INTEGER', 'double': 'REAL', 'float': 'REAL', 'Double': 'REAL', 'Float': 'REAL'}

def constants(src):
    return dict(re.findall(r'static final String (\w+)\s*=\s*"([^"]*)"', src))

def tables(folder, inherited):
    out = {}
    for path in sorted(glob.glob(os.path.join(MODELS, folder, '*.java'))):
        src = open(path).read()
        consts = constants(src)
        table = re.search(r'@DatabaseTable\(([^)]*)\)', src)
        if not table:
            continue
        name = re.search(r'tableName\s*=\s*(?:(\w+)\.)?(\w+|"[^"]*")', table.group(1)).group(2)
        name = name.strip('"') if name.startswith('"') else consts[name]
        columns = dict(inherited)
        for args, jtype, field in re.findall(r'@DatabaseField(?:\(([^)]*)\))?\s*(?:public|private|protected)?\s*([\w<>]+)\s+(\w+)', src):
            col = re.search(r'columnName\s*=\s*(?:\w+\.)?(\w+|"[^"]*")', args)
            col = (col.group(1).strip('"') if col.group(1).startswith('"') else consts[col.group(1)]) if col else field
            pk = 'id = true' in args.replace('id=true', 'id = true')
            columns[col] = ('INTEGER' if 'foreign' in args else SQLTYPE.get(jtype, 'VARCHAR')) + (' PRIMARY KEY' if pk else '')
        out[name] = columns
    return out

def make(db, schema, rows):
    path = 'src/main/assets/%s.jpg' % db
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path):
        os.remove(path)
    con = sqlite3.connect(path)
    for table, columns in schema.items():
        con.execute('CREATE TABLE %s (%s)' % (table, ', '.join('%s %s' % c for c in columns.items())))
    con.executescript(open(rows).read())
    con.commit()
    con.execute('VACUUM')
    con.close()

core = {'Z_PK': 'INTEGER PRIMARY KEY', 'Z_ENT': 'INTEGER', 'Z_OPT': 'INTEGER'}
schema = tables('two', core)
schema['Z_PRIMARYKEY'] = {'Z_ENT': 'INTEGER PRIMARY KEY', 'Z_NAME': 'VARCHAR', 'Z_SUPER': 'INTEGER', 'Z_MAX': 'INTEGER'}
make('Data2.3.sqlite', schema, 'build/data/Data2.3.sql')
make('barcodes.sqlite', tables('one', {}), 'build/data/barcodes.sql')
