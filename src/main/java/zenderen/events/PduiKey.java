package zenderen.events;

/**
 * A function key by its name, "f1" to "f12".
 */
public class PduiKey {
	private final String name;
	
	public PduiKey(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
