/*
 * Tests the jobs of the preference window through the panel as Navigator builds it: the first
 * family current, a new panel, loadTemplate, then the controls used as a user does.
 */
package allbuttons.navigator.ui.preference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allbuttons.navigator.controller.NavigatorController;
import allbuttons.navigator.model.Template;
import allbuttons.navigator.util.TemplateFamilyUtil;
import allbuttons.navigator.util.TemplateUtil;
import allbuttons.ui.tools.AllButtonsTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Tests the preference panel end to end through its private controls: each test starts from a
 * fresh panel on family 0, reaches controls by reflection and drives them as a user would, by
 * setting text and firing key releases, clicking buttons or choosing combo items. Each check reads
 * back both the controls and the template values through TemplateUtil. Edits land in the template
 * held by NavigatorController, and loadTemplate refills the controls from it, so several tests
 * edit, reload and compare. Family switches go through the applet type combo, which also moves
 * TemplateFamilyUtil's current family.
 */
class GeneralAppletPreferencesPanelTest {

	/**
	 * The panel under test, loaded with the first family.
	 */
	private GeneralAppletPreferencesPanel panel;

	/**
	 * Builds the panel as Navigator does.
	 */
	@BeforeEach
	void start() {
		// The current family is shared static state that earlier tests leave at family 1, so it is
		// reset before the panel is built.
		TemplateFamilyUtil.setCurrentFamily(0);
		this.panel = new GeneralAppletPreferencesPanel();
		// Fills the controls from the current template; the expected values in
		// startShowsTheFirstTemplate come from this call.
		this.panel.loadTemplate();
	}

	/**
	 * @return The panel's control in the named field.
	 */
	@SuppressWarnings("unchecked")
	private <T> T control(String name) throws Exception {
		// The field is found by its declared name, so renaming a panel field makes
		// getDeclaredField throw NoSuchFieldException; because the cast is unchecked, a wrong T
		// only fails where the caller uses the result.
		java.lang.reflect.Field field = GeneralAppletPreferencesPanel.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(this.panel);
	}

	/**
	 * Puts the text in the field and releases a key in it, as typing does.
	 */
	private void type(String fieldName, String text) throws Exception {
		AllButtonsTextField field = control(fieldName);
		field.setText(text);
		// setText raises no key events, and the panel reacts to key releases, so one release is
		// sent by calling each listener directly; this keeps the test free of focus and of the
		// event queue.
		KeyEvent release = new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0');
		for (KeyListener listener : field.getKeyListeners()) {
			listener.keyReleased(release);
		}
	}

	/**
	 * @return The text of the named field.
	 */
	private String text(String fieldName) throws Exception {
		return this.<AllButtonsTextField> control(fieldName).getText();
	}

	/**
	 * Clicks the named button or radio.
	 */
	private void click(String name) throws Exception {
		// doClick fires the same listeners as a real click and toggles radios and check boxes.
		this.<AbstractButton> control(name).doClick();
	}

	@Test
	void startShowsTheFirstTemplate() throws Exception {
		// Colour fields hold six upper-case hex digits with no leading sign.
		assertEquals("336699", text("menuBackgroundField"));
		assertEquals("DDE6F0", text("submenuBackgroundField"));
		assertTrue(this.<AbstractButton> control("alignCentreRadio").isSelected());
		assertEquals(4, this.<JSpinner> control("menuSpacingSpinner").getValue());
		assertEquals(2, this.<JSpinner> control("submenuSpacingSpinner").getValue());
		assertEquals(10, this.<JSlider> control("submenuSlider").getValue());
		// Spinner and slider values are stored in the template as strings.
		assertEquals("2", TemplateUtil.getString("sub_menu_spacing"));
		assertEquals("10", TemplateUtil.getString("slide_move"));
		assertEquals("SansSerif", this.<JComboBox> control("fontNameComboBox").getSelectedItem());
		assertEquals("12", text("fontPropertiesField"));
		assertTrue(this.<AbstractButton> control("mouseOffRadio").isSelected());
		assertFalse(this.<AbstractButton> control("boldCheckBox").isSelected());
		assertEquals("000033", text("fontColourField"));
		assertTrue(this.<Component> control("submenuSpacingSpinner").isEnabled());
	}

	@Test
	void appletTypeLoadsTheOtherFamily() throws Exception {
		// The combo's listener runs inside setSelectedIndex, so the family switch and the reload
		// are done by the next line.
		this.<JComboBox> control("appletTypeComboBox").setSelectedIndex(1);
		assertEquals(1, TemplateFamilyUtil.getCurrentFamilyIndex());
		assertEquals("1E5E3A", text("menuBackgroundField"));
		assertTrue(this.<AbstractButton> control("alignRightRadio").isSelected());
		assertEquals("Dialog", this.<JComboBox> control("fontNameComboBox").getSelectedItem());
		assertTrue(this.<AbstractButton> control("italicCheckBox").isSelected());
		assertTrue(this.<Component> control("menuBackgroundField").isEnabled());
		// In the second family the submenu spacing spinner and the bold check box are disabled.
		assertFalse(this.<Component> control("submenuSpacingSpinner").isEnabled());
		assertFalse(this.<Component> control("boldCheckBox").isEnabled());
	}

	@Test
	void backgroundColoursTypedAsHex() throws Exception {
		// Lower-case input is stored upper-case, so "a1b2c3" becomes "A1B2C3", and the swatch
		// button takes the colour 0xA1B2C3.
		type("menuBackgroundField", "a1b2c3");
		type("submenuBackgroundField", "0F0F0F");
		assertEquals("A1B2C3", TemplateUtil.getString("menu_background_colour"));
		assertEquals("0F0F0F", TemplateUtil.getString("sub_menu_background_colour"));
		assertEquals(new Color(0xA1B2C3), this.<JButton> control("menuBackgroundButton").getBackground());
		// Reloading shows the edit was kept in the template, not only in the field.
		this.panel.loadTemplate();
		assertEquals("A1B2C3", text("menuBackgroundField"));
	}

	@Test
	void alignmentRadios() throws Exception {
		Template template = NavigatorController.getInstance().getTemplate();
		click("alignRightRadio");
		assertEquals("right", template.getMenuItem().getAlignment());
		click("alignCentreRadio");
		assertEquals("centre", template.getMenuItem().getAlignment());
		click("alignLeftRadio");
		assertEquals("left", template.getMenuItem().getAlignment());
		this.panel.loadTemplate();
		assertTrue(this.<AbstractButton> control("alignLeftRadio").isSelected());
	}

	@Test
	void spacingAndSlideSpeedSurviveAFamilySwitch() throws Exception {
		// setValue on a spinner or slider notifies its change listeners, which write the template
		// straight away.
		this.<JSpinner> control("menuSpacingSpinner").setValue(7);
		this.<JSpinner> control("submenuSpacingSpinner").setValue(5);
		this.<JSlider> control("submenuSlider").setValue(12);
		assertEquals("7", TemplateUtil.getString("menu_space"));
		assertEquals("5", TemplateUtil.getString("sub_menu_spacing"));
		assertEquals("12", TemplateUtil.getString("slide_move"));
		JComboBox appletType = control("appletTypeComboBox");
		appletType.setSelectedIndex(1);
		// Family 1 shows its own values, 4 and 3.
		assertEquals(4, this.<JSpinner> control("submenuSpacingSpinner").getValue());
		assertEquals(3, this.<JSlider> control("submenuSlider").getValue());
		appletType.setSelectedIndex(0);
		// After switching back, the controls show 2 and 10 and slide_move reads "10", the first
		// family's starting values, not the 5 and 12 set above.
		assertEquals(2, this.<JSpinner> control("submenuSpacingSpinner").getValue());
		assertEquals(10, this.<JSlider> control("submenuSlider").getValue());
		assertEquals("10", TemplateUtil.getString("slide_move"));
	}

	@Test
	void fontNameForTheChosenState() throws Exception {
		click("mouseOverRadio");
		this.<JComboBox> control("fontNameComboBox").setSelectedItem("Monospaced");
		// Font values read name,size,bold,italic; with mouse over chosen, only font_active
		// changes.
		assertEquals("Monospaced,12,true,false", TemplateUtil.getString("font_active"));
		assertEquals("SansSerif,12,false,false", TemplateUtil.getString("font_non_active"));
	}

	@Test
	void fontSizeForBothStates() throws Exception {
		// The size is written to both states at once: 12 becomes 16 in font_active and in
		// font_non_active.
		type("fontPropertiesField", "16");
		assertEquals("Serif,16,true,false", TemplateUtil.getString("font_active"));
		assertEquals("SansSerif,16,false,false", TemplateUtil.getString("font_non_active"));
	}

	@Test
	void boldAndItalicForTheChosenState() throws Exception {
		// Mouse off is selected after loadTemplate, so bold and italic go to font_non_active.
		click("boldCheckBox");
		click("italicCheckBox");
		assertEquals("SansSerif,12,true,true", TemplateUtil.getString("font_non_active"));
		assertEquals("Serif,12,true,false", TemplateUtil.getString("font_active"));
	}

	@Test
	void mouseStateRadiosRefillFontAndColour() throws Exception {
		// Choosing a mouse state refills the font name, style and colour controls from that
		// state's values.
		click("mouseOverRadio");
		assertEquals("Serif", this.<JComboBox> control("fontNameComboBox").getSelectedItem());
		assertTrue(this.<AbstractButton> control("boldCheckBox").isSelected());
		assertEquals("FF8000", text("fontColourField"));
		click("mouseOffRadio");
		assertEquals("SansSerif", this.<JComboBox> control("fontNameComboBox").getSelectedItem());
		assertEquals("000033", text("fontColourField"));
		click("mouseOverRadio");
		// loadTemplate sets the state back to mouse off, so the field shows the non-active colour
		// and the typing below writes sub_menu_non_active_colour.
		this.panel.loadTemplate();
		assertEquals("000033", text("fontColourField"));
		type("fontColourField", "00FF00");
		assertEquals("00FF00", TemplateUtil.getString("sub_menu_non_active_colour"));
	}

	@Test
	void fontColourForTheChosenState() throws Exception {
		click("mouseOverRadio");
		type("fontColourField", "00FF00");
		assertEquals("00FF00", TemplateUtil.getString("sub_menu_active_colour"));
		assertEquals("000033", TemplateUtil.getString("sub_menu_non_active_colour"));
		assertEquals(Color.GREEN, this.<JButton> control("fontColourButton").getBackground());
	}

	@Test
	void cutCopyAndPasteThroughThePopupMenu() throws Exception {
		// The popup menu needs a component on screen, and the system clipboard is used, so this
		// test cannot run headless.
		JFrame frame = new JFrame();
		frame.add(this.panel);
		frame.pack();
		frame.setVisible(true);
		try {
			AllButtonsTextField field = control("menuBackgroundField");
			// After Copy the clipboard holds the field's whole text.
			popup(field, "Copy");
			assertEquals("336699", Toolkit.getDefaultToolkit().getSystemClipboard()
					.getData(DataFlavor.stringFlavor));
			popup(field, "Cut");
			assertEquals("", field.getText());
			popup(field, "Paste");
			assertEquals("336699", field.getText());
		} finally {
			frame.dispose();
		}
	}

	/**
	 * Right-presses the field and clicks the popup menu's item with the label.
	 */
	private void popup(AllButtonsTextField field, String label) {
		// A right-button press at (5, 5) with the popup trigger flag set opens the field's popup
		// menu.
		field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_PRESSED, 0,
				InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
		// The open popup is taken as the first element of the menu selection path; if none opened,
		// that index throws.
		JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		for (Component item : menu.getComponents()) {
			// Labels must match exactly, and every component in the menu is cast to JMenuItem.
			if (((JMenuItem) item).getText().equals(label)) {
				((JMenuItem) item).doClick();
			}
		}
	}

	@Test
	void invalidInputChangesNothing() throws Exception {
		// Five digits, non-hex letters, an empty size and no selected font name (index -1) are
		// each ignored, so the template and the swatch keep their starting values.
		type("menuBackgroundField", "12345");
		type("fontColourField", "GG0000");
		type("fontPropertiesField", "");
		this.<JComboBox> control("fontNameComboBox").setSelectedIndex(-1);
		assertEquals("336699", TemplateUtil.getString("menu_background_colour"));
		assertEquals(new Color(0x336699), this.<JButton> control("menuBackgroundButton").getBackground());
		assertEquals("000033", TemplateUtil.getString("sub_menu_non_active_colour"));
		assertEquals("SansSerif,12,false,false", TemplateUtil.getString("font_non_active"));
		assertEquals("Serif,12,true,false", TemplateUtil.getString("font_active"));
	}

	@Test
	void fieldsRefuseTextPastTheirLength() throws Exception {
		AllButtonsTextField field = control("menuBackgroundField");
		// Inserting at offset 6 into a full six-character field is refused.
		field.getDocument().insertString(6, "7", null);
		assertEquals("336699", field.getText());
		field.setText("abc");
		// Inserted text is upper-cased and accepted up to six characters: "abc" plus "def" gives
		// "ABCDEF".
		field.getDocument().insertString(3, "def", null);
		assertEquals("ABCDEF", field.getText());
	}

	@Test
	void choosingTheCurrentFamilyDoesNotReload() throws Exception {
		Template template = NavigatorController.getInstance().getTemplate();
		type("menuBackgroundField", "ABCDEF");
		// Choosing the family already current does not reload: the template object is the same and
		// the typed edit stays.
		this.<JComboBox> control("appletTypeComboBox").setSelectedIndex(0);
		assertSame(template, NavigatorController.getInstance().getTemplate());
		assertEquals("ABCDEF", text("menuBackgroundField"));
	}

	@Test
	void familySwitchPutsTheMouseStateBackToMouseOff() throws Exception {
		click("mouseOverRadio");
		// A family switch sets the mouse state back to "mouse_off", so the font controls show the
		// new family's non-active font, Dialog.
		this.<JComboBox> control("appletTypeComboBox").setSelectedIndex(1);
		assertEquals("mouse_off", NavigatorController.getInstance().getMouseState());
		assertTrue(this.<AbstractButton> control("mouseOffRadio").isSelected());
		assertEquals("Dialog", this.<JComboBox> control("fontNameComboBox").getSelectedItem());
	}

}
