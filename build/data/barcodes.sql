-- Made-up rows of the bundled barcode database (barcodes.sqlite.jpg): barcode -> item number.
INSERT INTO barcodes (barcode, itemNo) VALUES ('9300000000011', '30MWP');
INSERT INTO barcodes (barcode, itemNo) VALUES ('9300000000028', '2000');
INSERT INTO barcodes (barcode, itemNo) VALUES ('9300000000035', '30MWPGY');
