-- Message read on every failure path of CFixedValue and CQueuing (MERGE: each context start may run it).
MERGE INTO SK001.ZZ_0012_T (MSG_ID, LANG, SEQNO, TEXT) KEY (MSG_ID, LANG, SEQNO) VALUES ('MSG0006', 'JA', 0, 'An error occurred while reading the external service.');
