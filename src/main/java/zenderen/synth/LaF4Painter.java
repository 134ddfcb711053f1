package zenderen.synth;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;

import zenderen.synth.states.DisabledState;
import zenderen.synth.states.GlobalState;

/**
 * Synth painter of LookAndFeel4.
 */
public class LaF4Painter extends SynthPainter {
	
	/**
	 * These are static and shared by all instances. They hold the context of the most recent paint
	 * call, because every paint method calls setMyContext first.
	 */
	private static int myComponentState;
	private static SynthContext myContext;
 
	public LaF4Painter() {
		System.out.println("[Synth] Init LookAndFeel4");
	}

	/**
	 * button
	 */
	@Override
	public void paintButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		
		// The component is matched by the end of its class name, so any class whose name
		// ends in "JButton" is painted here, while others fall through to the error message.
		if(context.getComponent().getClass().getName().endsWith("JButton")){
			//JButton
			if (myComponentState>=3) {
				//draw background
				GlobalState.drawBackground(context, g, x, y, w, h, true);
				
				//draw border with active color
				GlobalState.drawBorder(context, g, x, y, w, h, true);
			}
			else{
				// Reached only for state values 0 to 2, e.g. plain ENABLED (1). States are bit
				// flags, so adding any flag such as PRESSED (4) or FOCUSED (256) gives 3 or more
				// and the border is drawn as well.
				GlobalState.drawBackground(context, g, x, y, w, h, true);
			}
		}
		else if(context.getComponent().getClass().getName().endsWith("ComboBoxButton")){
			//JComboBox-Button
			//draw background
			GlobalState.drawBackground(context, g, x, y, w, h, false);
			//draw border
			GlobalState.drawBorder(context, g, x, y, w, h, false);
		}
		else{
			System.err.println("LaF4Painter::paintButtonBackground >> Cannot find painter for Component: "+context.getComponent().getClass().getName());
		}
	}
	
	//combobox-arrow
	@Override
	public void paintArrowButtonForeground(SynthContext context, Graphics g, int x, int y, int w, int h, int direction) {
		setMyContext(context);
		 
		//draw background
		GlobalState.drawBackground(context, g, x, y, w, h, true);
		//draw border with active color
		GlobalState.drawBorder(context, g, x, y, w, h, true);
	}

	/**
	 * ToggleButton
	 */
	@Override
	public void paintToggleButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		
		//draw background without gradient
		GlobalState.drawBackground(context, g, x, y, w, h, false);
		//draw border with active color
		GlobalState.drawBorder(context, g, x, y, w, h, true);
	}

	/**
	 * TextField
	 */
	@Override
	public void paintTextFieldBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
	
		// This is an exact match on ENABLED|FOCUSED (1|256 = 257). Any extra flag, e.g. MOUSE_OVER
		// giving 259, draws no border.
		if (myComponentState == (SynthConstants.ENABLED | SynthConstants.FOCUSED)) {
			GlobalState.drawBorder(context, g, x, y, w, h, true);
			
		}
	}


	/**
	 * Passwordfield
	 */
	@Override
	public void paintPasswordFieldBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		
		// This is an exact match like the text field, but the border is drawn without the active
		// color.
		if (myComponentState == (SynthConstants.ENABLED | SynthConstants.FOCUSED)) {
			GlobalState.drawBorder(context, g, x, y, w, h, false);
		} else if (myComponentState == SynthConstants.ENABLED) {
		}
	}

	/**
	 * ComboBox
	 */
	@Override
	public void paintComboBoxBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		 
		// Only the plain DISABLED value uses the disabled background. DISABLED combined with other
		// flags is painted by GlobalState.
		if (myComponentState == SynthConstants.DISABLED)
			DisabledState.drawBackground(context, g, x, y, w, h, false);
		else
			GlobalState.drawBackground(context, g, x, y, w, h, false);
	}


	/**
	 * ComboBox Border
	 */
	@Override
	public void paintComboBoxBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		GlobalState.drawBorder(context, g, x, y, w, h, true);
	}

	/**
	 * List
	 */
	@Override
	public void paintListBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		GlobalState.drawBackground(context, g, x, y, w, h, true);		
	}
	
	@Override
	public void paintArrowButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		GlobalState.drawBackground(context, g, x, y, w, h, true);
	}

	/**
	 * Table
	 */
	@Override
	public void paintTableBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context); 
		// This logs the context to stdout on every table paint, except when the state is exactly
		// ENABLED|FOCUSED.
		printContext(false); 
 
		//paint background
		if(context.getComponent().getClass().getName().endsWith("PduiMatchcodeTable")){
			if (myComponentState != SynthConstants.ENABLED && myComponentState != (SynthConstants.ENABLED | SynthConstants.FOCUSED)) {
				GlobalState.drawMatchcodeTableBackground(context, g, x, y, w, h, false);
			}
			else{
				//enabled
				GlobalState.drawMatchcodeTableBackground(context, g, x, y, w, h, false);
			}
		}
		else if(context.getComponent().getClass().getName().endsWith("JTable")){
			System.err.println("LaF4Painter::paintTableBackground >> Cannot find painter for Component: "+context.getComponent().getClass().getName());
		}
		else
			System.err.println("LaF4Painter::paintTableBackground >> Cannot find painter for Component: "+context.getComponent().getClass().getName());
	}
	
    @Override
	public void paintTableHeaderBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
		setMyContext(context);
		if (myComponentState != SynthConstants.ENABLED && myComponentState != (SynthConstants.ENABLED | SynthConstants.FOCUSED)) {
			
			GlobalState.drawTableHeaderBackground(context, g, x, y, w, h, false);
			
			GlobalState.drawTableHeaderBorder(context, g, x, y, w, h, false);
			
		}
		else{
			GlobalState.drawTableHeaderBackground(context, g, x, y, w, h, false);
			
			GlobalState.drawTableHeaderBorder(context, g, x, y, w, h, false);
		}
	}
	
	/**
	 * Helping methods
	 */
	/**
	 * @return given ArcWidth of the current Component
	 */
	public static int getArc(){
		// This reads the context stored by the last paint call, so it is only meaningful after a
		// paint method has run.
		return getArc(myContext.getComponent());
	}
	
	/**
	 * A JList gets square corners (0). Every other component uses its font size as the arc, e.g. a
	 * 12pt font gives an arc of 12.
	 */
	private static int getArc(Component comp){
		//use to give a global arcwidth
		
		//specified Components
		if(comp instanceof JList)
			return 0;
		else if(comp instanceof JButton)
			return comp.getFont().getSize();
		else if(comp instanceof JToggleButton)
			return comp.getFont().getSize();
		else
			return comp.getFont().getSize();//default value
	}
	
	//prints the current Context
	private void printContext(boolean printAnyState){
		// This returns early if no paint call has stored a context yet.
		if(!hasMyContext()){
			System.err.println("LaF4Painter::printContext::Error >> Context is null");
			return;
		}
		if(!printAnyState && myComponentState==(SynthConstants.ENABLED | SynthConstants.FOCUSED))
			return;
		
		System.out.println("Component-Class  = "+myContext.getComponent().getClass().getCanonicalName());
		System.out.println("Component-Region = "+myContext.getRegion());
		System.out.println("Component-State  = "+myContext.getComponentState());
		System.out.println("Component-Detail = "+myContext.getComponent().toString());
		System.out.println("***"); 
	}
	//sets the Static Context
	private void setMyContext(SynthContext context) {
		// The context must be stored before its state is read into myComponentState.
		myContext = context;
		myComponentState = myContext.getComponentState();
	}
	//checks if the Static Context is still existing
	private static boolean hasMyContext() {
		if (myContext == null)
			return false;
		if (myComponentState == -1)
			return false;
		else
			return true;
	}

}
