/*
 * Turns an array of HTTP headers into a list of SapMessage objects, reading each header value as a
 * JSON object. Each header adds its top-level message and then one message per entry of its
 * "details" array, in order. The code, severity and message keys feed the three-argument
 * SapMessage constructor, which splits the code at its last slash. An empty array yields one
 * message with all fields empty. A JSON parsing error on any header is logged and rethrown, which
 * ends construction.
 */
package jp.co.quadatro.common.function;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SAP MESSAGE MAP
 */

public class SapMessageList extends ArrayList<SapMessage> {

	
    private static final Logger log = LoggerFactory.getLogger(SapMessageList.class);
    
	@Autowired
	private FUtil futil;

	/**
	 * constructor.
	 * @param Sap_Message SAP message headers.
	 */
	public SapMessageList(Header[] Sap_Message) throws JsonProcessingException {
		// header Sap Messageの設定なければ、空のメッセージを1件設定する
		if (Sap_Message.length == 0) {
			// Keeps the list non-empty, so element 0 exists even when no message header was
			// passed.
			SapMessage sapMessage = new SapMessage("", "", "", "");
			this.add(sapMessage);
			return;
		}
		else {
			for (Header value : Sap_Message) {
	
				// header Sap Messageのnameを取得する
				String Sap_Message_name = value.getName();
				// header Sap Messageのvalueを取得する(JSON)
				String Sap_Message_value = value.getValue();
	
				ObjectMapper objectMapper = new ObjectMapper();
				Map<String, Object> sap_Message_map = null;
				SapMessage sapMessage = null;
				
				try {
					// jsonをMapへ変換
					sap_Message_map = objectMapper.readValue(Sap_Message_value, new TypeReference<Map<String, Object>>(){});
	
					log.debug("Sap_Message:{}/{}", Sap_Message_name, sap_Message_map);
					//id + code: split at the last slash by the three-argument constructor
					sapMessage = new SapMessage((String) sap_Message_map.get(SapMessage.CODE),
							(String) sap_Message_map.get(SapMessage.SEVERITY),
							(String) sap_Message_map.get(SapMessage.MESSAGE));
		            //SapMessageList
		            this.add(sapMessage);
		            
					//詳細メッセージ
		            List<Map<String,Object>> details
					= (ArrayList<Map<String,Object>>) sap_Message_map.get("details");
		            // Without a "details" key, only the top-level message is added for this
		            // header.
		            if (details != null) {
			            for ( int j = 0 ; j < details.size() ; j++ ) {
			            	sap_Message_map = details.get(j);
			            	log.debug("detail[{}]:{}", j,sap_Message_map);
							//id + code 
							sapMessage = new SapMessage((String) sap_Message_map.get(SapMessage.CODE),
									(String) sap_Message_map.get(SapMessage.SEVERITY),
									(String) sap_Message_map.get(SapMessage.MESSAGE));
				            //SapMessageList
				            this.add(sapMessage);
		
			            }
		            }
				} catch (JsonMappingException e) {
					// JsonMappingException is a subtype of JsonProcessingException, so it has to
					// be caught first; both handlers log the header name and any map already
					// parsed, then rethrow.
					e.printStackTrace();
					log.error("Sap_Message:{}/{}", Sap_Message_name, sap_Message_map);
					throw e;
				} catch (JsonProcessingException e) {
					e.printStackTrace();
					log.error("Sap_Message:{}/{}", Sap_Message_name, sap_Message_map);
					throw e;
				}
	
			} // for
		}
     }
    
    @Override
    public String toString() {
    	// Concatenates each message's own string with no separator; an empty list gives "".
    	String str = "";
    	for(SapMessage sapmsg : this) {
    		str = str + sapmsg.toString();
    	}
    	return str;
    }
}
