-- Message read on every failure path of CFixedValue and CQueuing.
INSERT INTO SK001.ZZ_0012_T (MSG_ID, LANG, SEQNO, TEXT) VALUES ('MSG0006', 'JA', 0, 'An error occurred while reading the external service.');
