/*
 * Value object for one SAP message: id, code, severity and text. The three-argument constructor
 * splits a combined "id/code" string at its last slash. The split is kept only when the part after
 * the slash has one to three characters that parse as an integer; otherwise the whole string
 * becomes the id and the code is empty.
 */
package jp.co.quadatro.common.function;

/**
 * SAP MESSAGE
 */
public class SapMessage {

    public static String INFO = "info";
    public static String SUCCESS = "success";
    public static String WARNING = "warning";
    public static String ERROR = "error";
    public static String CODE = "code";
    public static String MESSAGE = "message";
    public static String SEVERITY = "severity";
    
    String id;
    String code;
    String severity;
    String message;
    
	public SapMessage(String id, String code,
			   String severity, String message) {
		sapMessage(id, code, severity, message);
	}
	public SapMessage(String idcode, String severity, String message) {
		String id = "";
		String code = "";
		// Sap Messageのコードを分割
		int i = idcode.lastIndexOf("/");
		// i <= 0 covers both no slash and a slash in the first position. Examples: "ZMSG/001"
		// gives id "ZMSG" and code "001", while "ZMSG/1234", "ZMSG/A1" and "ZMSG/" keep the whole
		// string as the id.
		if (i <= 0) {
			id = idcode;
		}
		else {
			id = idcode.substring(0, i);
			code = idcode.substring(i+1);
			if (code.length() > 3) {
				id = idcode;
				code = "";
			}
			else {
				
				try {
					Integer.parseInt(code);
				}
				catch(NumberFormatException e) {
					id = idcode;
					code = "";
				}
			}
		}
		
		sapMessage(id, code, severity, message);
	}
	//set 
	private void sapMessage(String id, String code,
			   String severity, String message) {
		this.id  = id;
		this.code = code;
		this.severity = severity;
		this.message = message;
	}
	//get
	public String getId() {
		return id;
	}
	public String getCode() {
		return code;
	}

	public String getSeverity() {
		return severity;
	}
	public String getMessage() {
		return message;
	}
	@Override
	public String toString() {
		return "id:" + id + "code:" + code + " severity:" + severity + " message:" + message;
	}
}
