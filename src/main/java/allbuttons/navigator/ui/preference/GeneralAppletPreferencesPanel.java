/*
 * Builds a Swing preference form with three titled sections and loads values from the current
 * template into it. The sections are general menu settings, sub-menu settings and per-mouse-state
 * font settings. The constructor assembles the sections in order, each made by its own create
 * method that also stores its controls in fields, and each editable control is wired to a listener
 * that receives its edits. loadTemplate and updateFontAndColour push template values the other
 * way, into the controls. One GridBagLayout instance lays out this panel and every nested panel.
 * The mouse-off and mouse-over radios switch the controller's mouse state and then refresh the
 * font and colour controls, which look up their values through two maps from mouse state to
 * template key.
 */
package allbuttons.navigator.ui.preference;

import allbuttons.navigator.constants.Constants;
import allbuttons.navigator.controller.NavigatorController;
import allbuttons.navigator.ui.listener.AppletTypeSelectListener;
import allbuttons.navigator.ui.listener.ChangeListener;
import allbuttons.navigator.ui.listener.MenuItemLabelAlignCentreActionListener;
import allbuttons.navigator.ui.listener.MenuItemLabelAlignLeftActionListener;
import allbuttons.navigator.ui.listener.MenuItemLabelAlignRightActionListener;
import allbuttons.navigator.ui.listener.PropertyMapColourActionListener;
import allbuttons.navigator.ui.listener.PropertyMapColourKeyListener;
import allbuttons.navigator.ui.listener.SinglePropertyColourActionListener;
import allbuttons.navigator.ui.listener.SinglePropertyColourKeyListener;
import allbuttons.navigator.ui.listener.SubMenuFontKeyListener;
import allbuttons.navigator.ui.listener.TemplateFontBoldActionListener;
import allbuttons.navigator.ui.listener.TemplateFontItalicActionListener;
import allbuttons.navigator.ui.listener.TemplateFontNameActionListener;
import allbuttons.navigator.util.MenuItemUtil;
import allbuttons.navigator.util.TemplateFamilyUtil;
import allbuttons.navigator.util.TemplateUtil;
import allbuttons.ui.tools.AllButtonsCheckBox;
import allbuttons.ui.tools.AllButtonsComboBox;
import allbuttons.ui.tools.AllButtonsLabel;
import allbuttons.ui.tools.AllButtonsPanel;
import allbuttons.ui.tools.AllButtonsRadioButton;
import allbuttons.ui.tools.AllButtonsSlider;
import allbuttons.ui.tools.AllButtonsTextField;
import allbuttons.ui.tools.TextFieldVerifier;
import allbuttons.util.FontUtil;
import allbuttons.util.ImageUtil;
import allbuttons.util.LayoutUtil;
import allbuttons.util.PropertiesUtil;
import allbuttons.util.StringUtil;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Responsible for displaying the general preferences for the menu system.
 */
public class GeneralAppletPreferencesPanel extends AllButtonsPanel {

	/**
	 * The general layout manager used for the panel.
	 */
	private GridBagLayout layout = new GridBagLayout();

	/**
	 * The label for displaying the background preferences.
	 */
	private AllButtonsLabel backgroundLabel;

	/**
	 * Text field for typing in the hex colour value for the menu background.
	 */
	private AllButtonsTextField menuBackgroundField;

	/**
	 * The button for selecting the colour of the menu background.
	 */
	private JButton menuBackgroundButton;

	/**
	 * The label describing the hex colour field.
	 */
	private AllButtonsLabel menuHexLabel;

	/**
	 * The label describing the preferences for the sub menu colours.
	 */
	private AllButtonsLabel submenuBackgroundLabel;

	/**
	 * The button for selecting the sub menu background colour.
	 */
	private JButton submenuBackgroundButton;

	/**
	 * The text field stating the hex colour value for the sub menu background.
	 */
	private AllButtonsTextField submenuBackgroundField;

	/**
	 * The label describing the hex colour field.
	 */
	private AllButtonsLabel submenuHexLabel;

	/**
	 * The label describing the font properties.
	 */
	private AllButtonsLabel fontPropertiesLabel;

	/**
	 * The text field for typing in the sub menu font properties.
	 */
	private AllButtonsTextField fontPropertiesField;

	/**
	 * The label describing the preferences for the sub menu separator.
	 */
	private AllButtonsLabel submenuSeparatorLabel;

	/**
	 * The spinner for choosing the sub menu spacing.
	 */
	private JSpinner submenuSpacingSpinner;

	/**
	 * The spinner number model for the menu spacing.
	 */
	private SpinnerNumberModel spacingModel;

	/**
	 * The panel for displaying the sub menu spacing button and label.
	 */
	private AllButtonsPanel submenuSpacingPanel;

	/**
	 * The label describing the pixel width separation.
	 */
	private AllButtonsLabel submenuPixelsLabel;

	/**
	 * The label describing the sub menu slide move.
	 */
	private AllButtonsLabel submenuSlideLabel;

	/**
	 * The slider for selecting the slide move value.
	 */
	private AllButtonsSlider submenuSlider;

	/**
	 * A collection of mouse event radio buttons.
	 */
	private AllButtonsPanel mouseStatePanel;

	/**
	 * Radio button for making the sub menu preferences active for the mouse off
	 * state.
	 */
	private AllButtonsRadioButton mouseOffRadio;

	/**
	 * Radio button for making the sub menu preferences active for the mouse over
	 * state.
	 */
	private AllButtonsRadioButton mouseOverRadio;

	/**
	 * The button group to enforce one mouse radio button being active.
	 */
	private ButtonGroup mouseStateGroup;

	/**
	 * The label describing the font type.
	 */
	private AllButtonsLabel fontTypeLabel;

	/**
	 * The combo box containing installed font names for the sub menu.
	 */
	private AllButtonsComboBox fontNameComboBox;

	/**
	 * The label for displaying the style properties for the font.
	 */
	private AllButtonsLabel fontStyleLabel;

	/**
	 * Holds the check box for the font style.
	 */
	private AllButtonsPanel fontStylePanel;

	/**
	 * The check box for selecting the bold font style.
	 */
	private AllButtonsCheckBox boldCheckBox;

	/**
	 * The check box for selecting the italic font style.
	 */
	private AllButtonsCheckBox italicCheckBox;

	/**
	 * The label describing the sub menu font colour.
	 */
	private AllButtonsLabel fontColourLabel;

	/**
	 * Holds the sub menu font colour button and hex value.
	 */
	private AllButtonsPanel fontColourPanel;

	/**
	 * The label describing the sub menu hex colour field.
	 */
	private AllButtonsLabel fontColourHexLabel;

	/**
	 * Panel holding the sub menu background button and hex value.
	 */
	private AllButtonsPanel submenuBackgroundPanel;

	/**
	 * The button for selecting the sub menu font colour.
	 */
	private JButton fontColourButton;

	/**
	 * Text field for typing in the hex colour value for the sub menu font.
	 */
	private AllButtonsTextField fontColourField;

	/**
	 * Holds the template changes for the font templates.
	 */
	private Hashtable fontTemplateKeys;

	/**
	 * Holds the template colour changes for the colour templates.
	 */
	private Hashtable colourTemplateKeys;

	/**
	 * Panel holding the menu background button and hex value.
	 */
	private AllButtonsPanel menuBackgroundPanel;

	/**
	 * The label that displays the alignment label.
	 */
	private AllButtonsLabel alignLabel;

	/**
	 * Holds the radio buttons for aligning the menu items.
	 */
	private AllButtonsPanel alignPanel;

	/**
	 * Displays a radio button for choosing to align the menu items left.
	 */
	private AllButtonsRadioButton alignLeftRadio;

	/**
	 * Displays a radio button for choosing to align the menu items right.
	 */
	private AllButtonsRadioButton alignRightRadio;

	/**
	 * Displays a radio button for choosing to align the menu items centre.
	 */
	private AllButtonsRadioButton alignCentreRadio;

	/**
	 * Holds the button group for all the align menu item radio buttons.
	 */
	private ButtonGroup alignGroup;

	/**
	 * Holds the explanation label for the applet panel.
	 */
	private AllButtonsLabel explanationLabel;

	/**
	 * Holds the sub menu preferences.
	 */
	private AllButtonsPanel submenuPanel;

	/**
	 * Holds the mouse preferences.
	 */
	private AllButtonsPanel mousePanel;

	/**
	 * The label that stipulates the menu spacing.
	 */
	private AllButtonsLabel menuSpaceLabel;

	/**
	 * The spinner used for stipulating the amount of space between menu items.
	 */
	private JSpinner menuSpacingSpinner;

	/**
	 * The label that display the unit of measurement for the menu spacing.
	 */
	private AllButtonsLabel menuPixelsLabel;

	/**
	 * The label for displaying the template type names.
	 */
	private AllButtonsLabel appletTypeLabel;

	/**
	 * The combo box containing the template type names.
	 */
	private AllButtonsComboBox appletTypeComboBox;

	/**
	 * Constructs the main panel for this preference screen.
	 */
	public GeneralAppletPreferencesPanel() {

		// The same GridBagLayout is also installed on every nested panel below. GridBagLayout
		// records constraints per component, so setConstraints must be called for each component
		// before it is added, whichever container it goes into.
		this.setLayout(this.layout);

		// The explanation text occupies row 0 of the outer grid, and the general, sub-menu and
		// mouse sections take rows 1, 2 and 3 through section constraints.
		this.explanationLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.general.explanation"));
		this.layout.setConstraints(this.explanationLabel, LayoutUtil
				.getConstraints(0, 0));
		this.add(this.explanationLabel);

		// Sections are built in this order because createSubmenuPanel creates fontTemplateKeys,
		// which createMousePanel then hands to the bold and italic listeners. Building the mouse
		// panel first would pass those listeners a null map.
		AllButtonsPanel generalPanel = this.createGeneralPanel();
		this.layout.setConstraints(generalPanel, LayoutUtil
				.getSectionConstraints(0, 1));
		this.add(generalPanel);

		// The sub-menu and mouse panels are kept in fields because loadTemplate enables or
		// disables them; the general panel is only a local since nothing touches it again.
		this.submenuPanel = this.createSubmenuPanel();
		this.layout.setConstraints(this.submenuPanel, LayoutUtil
				.getSectionConstraints(0, 2));
		this.add(this.submenuPanel);

		this.mousePanel = this.createMousePanel();
		this.layout.setConstraints(this.mousePanel, LayoutUtil
				.getSectionConstraints(0, 3));
		this.add(this.mousePanel);

		this.addFiller(this.layout, 0, 1);

	}

	/**
	 * Builds the top section, the one loadTemplate never disables: template family, menu
	 * background colour, item alignment and menu spacing. Labels go in column 0 and their controls
	 * or sub-panels in column 1, on rows 0 to 3.
	 */
	private AllButtonsPanel createGeneralPanel() {

		AllButtonsPanel generalPanel = new AllButtonsPanel();
		generalPanel.setLayout(this.layout);

		generalPanel.setBorderTitle(PropertiesUtil.getProperty("preference.general.title"));

		this.appletTypeLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.applet.type.label"));
		this.layout.setConstraints(this.appletTypeLabel, LayoutUtil
				.getLabelConstraints(0, 0));
		generalPanel.add(this.appletTypeLabel);

		// Created empty. loadTemplate fills it from the templates.family.names property and
		// selects the current family, so its listener is attached before any items exist.
		this.appletTypeComboBox = new AllButtonsComboBox();
		this.appletTypeComboBox
				.addActionListener(new AppletTypeSelectListener());
		this.layout.setConstraints(this.appletTypeComboBox, LayoutUtil
				.getConstraints(1, 0));
		generalPanel.add(this.appletTypeComboBox);

		this.backgroundLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.general.background.label"));
		this.layout.setConstraints(this.backgroundLabel, LayoutUtil
				.getLabelConstraints(0, 1));
		generalPanel.add(this.backgroundLabel);

		// This is the colour editor pattern used three times in this class: a button whose
		// background shows the colour, a hex label, and a hex text field, in columns 0, 1 and 2 of
		// a small sub-panel.
		this.menuBackgroundPanel = new AllButtonsPanel();
		this.menuBackgroundPanel.setLayout(this.layout);
		this.menuBackgroundField = new AllButtonsTextField();
		this.menuBackgroundButton = new JButton();
		this.menuBackgroundField.setPreferredSize(LayoutUtil.getColourFieldSize());
		// The key listener and the action listener below receive the same button, field and
		// property name, so typing a hex value and picking from the colour dialog both act on
		// menu_background_colour.
		this.menuBackgroundField.addKeyListener(new SinglePropertyColourKeyListener(
				this.menuBackgroundButton, this.menuBackgroundField,
				"menu_background_colour"));
		// setDocument replaces the field's document with a TextFieldVerifier. Listeners added to
		// the component itself, such as the key listener just above, stay attached.
		this.menuBackgroundField.setDocument(new TextFieldVerifier(6, true));
		this.menuBackgroundButton.setPreferredSize(LayoutUtil.getColourButtonSize());
		this.menuBackgroundButton
				.addActionListener(new SinglePropertyColourActionListener(
						this.menuBackgroundButton, this.menuBackgroundField,
						"menu_background_colour", PropertiesUtil
								.getProperty("preference.background.colour.title")));
		this.layout.setConstraints(this.menuBackgroundButton, LayoutUtil
				.getConstraints(0, 0));
		this.menuBackgroundPanel.add(this.menuBackgroundButton);
		this.menuHexLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("colour.hex.label"));
		this.layout.setConstraints(this.menuHexLabel, LayoutUtil
				.getConstraints(1, 0));
		this.menuBackgroundPanel.add(this.menuHexLabel);
		this.menuBackgroundField.setPreferredSize(LayoutUtil.getColourFieldSize());
		this.layout.setConstraints(this.menuBackgroundField, LayoutUtil
				.getConstraints(2, 0));
		this.menuBackgroundPanel.add(this.menuBackgroundField);
		this.layout.setConstraints(this.menuBackgroundPanel, LayoutUtil
				.getPanelConstraints(1, 1));
		generalPanel.add(this.menuBackgroundPanel);

		this.alignLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.general.align.label"));
		this.layout.setConstraints(this.alignLabel, LayoutUtil
				.getLabelConstraints(0, 2));
		generalPanel.add(this.alignLabel);

		// The ButtonGroup keeps at most one alignment radio selected. Each radio shows its off
		// icon normally and its on icon when selected, through setSelectedIcon.
		this.alignPanel = new AllButtonsPanel();
		this.alignPanel.setLayout(this.layout);
		this.alignGroup = new ButtonGroup();
		// Left, centre and right go into columns 0, 1 and 2, matching the alignment index order
		// loadTemplate uses: 0 left, 1 centre, 2 right.
		this.alignLeftRadio = new AllButtonsRadioButton(ImageUtil.loadIcon(PropertiesUtil
				.getProperty("icon.align.left.off")));
		this.alignLeftRadio.setSelectedIcon(ImageUtil.loadIcon(PropertiesUtil
				.getProperty("icon.align.left.on")));
		this.alignLeftRadio
				.addActionListener(new MenuItemLabelAlignLeftActionListener());
		this.alignGroup.add(this.alignLeftRadio);
		this.layout.setConstraints(this.alignLeftRadio, LayoutUtil
				.getConstraints(0, 0));
		this.alignPanel.add(this.alignLeftRadio);
		this.alignCentreRadio = new AllButtonsRadioButton(ImageUtil.loadIcon(PropertiesUtil
				.getProperty("icon.align.centre.off")));
		this.alignCentreRadio.setSelectedIcon(ImageUtil.loadIcon(PropertiesUtil
				.getProperty("icon.align.centre.on")));
		this.alignCentreRadio
				.addActionListener(new MenuItemLabelAlignCentreActionListener());
		this.alignGroup.add(this.alignCentreRadio);
		this.layout.setConstraints(this.alignCentreRadio, LayoutUtil
				.getConstraints(1, 0));
		this.alignPanel.add(this.alignCentreRadio);
		this.alignRightRadio = new AllButtonsRadioButton(ImageUtil.loadIcon(PropertiesUtil
				.getProperty("icon.align.right.off")));
		this.alignRightRadio.setSelectedIcon(ImageUtil.loadIcon(PropertiesUtil
				.getProperty("icon.align.right.on")));
		this.alignRightRadio
				.addActionListener(new MenuItemLabelAlignRightActionListener());
		this.alignGroup.add(this.alignRightRadio);
		this.layout.setConstraints(this.alignRightRadio, LayoutUtil
				.getConstraints(2, 0));
		this.alignPanel.add(this.alignRightRadio);

		this.layout.setConstraints(this.alignPanel, LayoutUtil
				.getPanelConstraints(1, 2));
		generalPanel.add(this.alignPanel);
		this.menuSpaceLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.menu.space.label"));
		this.layout.setConstraints(this.menuSpaceLabel, LayoutUtil
				.getLabelConstraints(0, 3));
		generalPanel.add(this.menuSpaceLabel);
		AllButtonsPanel menuSpacingPanel = new AllButtonsPanel();
		menuSpacingPanel.setLayout(this.layout);

		// The upper bound comes from the properties file. Integer.valueOf throws
		// NumberFormatException if that text is not a whole number. SpinnerNumberModel throws
		// IllegalArgumentException if the bound is below the initial value 0. For example, a
		// maximum of 20 allows 0 to 20 in steps of 1.
		int spacingMax = Integer.valueOf(PropertiesUtil
				.getProperty("preference.menu.space.maximum")).intValue();
		// spacingModel is reassigned in createSubmenuPanel, so after construction the field refers
		// to the sub-menu spacing model. This spinner keeps its own reference to the model made
		// here.
		this.spacingModel = new SpinnerNumberModel(0, 0, spacingMax, 1);
		// The editor's text field is made read-only next, so the value changes only through the
		// arrow buttons, which step within the model's range.
		this.menuSpacingSpinner = new JSpinner(this.spacingModel);

		((JSpinner.DefaultEditor) this.menuSpacingSpinner.getEditor())
				.getTextField().setEditable(false);

		// Change listeners are notified whenever the model value changes. That includes setValue
		// calls in loadTemplate, not just user clicks.
		this.menuSpacingSpinner.addChangeListener(new ChangeListener(
				"menu_space", 0));
		this.layout.setConstraints(this.menuSpacingSpinner, LayoutUtil
				.getConstraints(0, 0));
		menuSpacingPanel.add(this.menuSpacingSpinner);
		this.menuPixelsLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.seperator.pixels.label"));
		this.layout.setConstraints(this.menuPixelsLabel, LayoutUtil
				.getConstraints(1, 0));
		menuSpacingPanel.add(this.menuPixelsLabel);
		this.layout.setConstraints(menuSpacingPanel, LayoutUtil
				.getPanelConstraints(1, 3));
		generalPanel.add(menuSpacingPanel);
		generalPanel.addFiller(layout, 1, 3);

		return generalPanel;
	}

	/**
	 * Builds the sub-menu section: background colour, separator spacing from 0 to 5 pixels, the
	 * slide slider, and font name plus size. It also creates fontTemplateKeys. That map is shared
	 * by the font name listener here, by the bold and italic listeners in createMousePanel, and by
	 * updateFontAndColour.
	 */
	private AllButtonsPanel createSubmenuPanel() {

		AllButtonsPanel submenuPanel = new AllButtonsPanel();
		submenuPanel.setLayout(this.layout);

		submenuPanel.setBorderTitle(PropertiesUtil.getProperty("preference.submenu.title"));

		this.submenuBackgroundLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.general.background.label"));
		this.layout.setConstraints(this.submenuBackgroundLabel, LayoutUtil
				.getLabelConstraints(0, 0));
		submenuPanel.add(this.submenuBackgroundLabel);

		this.submenuBackgroundPanel = new AllButtonsPanel();
		this.submenuBackgroundPanel.setLayout(this.layout);
		this.submenuBackgroundButton = new JButton();
		this.submenuBackgroundField = new AllButtonsTextField();
		this.submenuBackgroundField.setPreferredSize(LayoutUtil.getColourFieldSize());
		this.submenuBackgroundField.addKeyListener(new SinglePropertyColourKeyListener(
				this.submenuBackgroundButton, this.submenuBackgroundField,
				"sub_menu_background_colour"));
		// This is the same three-part colour editor as the menu background, bound here to
		// sub_menu_background_colour.
		this.submenuBackgroundField.setDocument(new TextFieldVerifier(6, true));
		this.submenuBackgroundButton.setPreferredSize(LayoutUtil.getColourButtonSize());
		this.submenuBackgroundButton
				.addActionListener(new SinglePropertyColourActionListener(
						this.submenuBackgroundButton,
						this.submenuBackgroundField,
						"sub_menu_background_colour", PropertiesUtil
								.getProperty("preference.background.colour.title")));
		this.layout.setConstraints(this.submenuBackgroundButton, LayoutUtil
				.getConstraints(0, 0));
		this.submenuBackgroundPanel.add(this.submenuBackgroundButton);
		this.submenuHexLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("colour.hex.label"));
		this.layout.setConstraints(this.submenuHexLabel, LayoutUtil
				.getConstraints(1, 0));
		this.submenuBackgroundPanel.add(this.submenuHexLabel);
		this.submenuBackgroundField.setPreferredSize(LayoutUtil.getColourFieldSize());
		this.layout.setConstraints(this.submenuBackgroundField, LayoutUtil
				.getConstraints(2, 0));
		this.submenuBackgroundPanel.add(this.submenuBackgroundField);
		this.layout.setConstraints(this.submenuBackgroundPanel, LayoutUtil
				.getConstraints(1, 0));
		submenuPanel.add(this.submenuBackgroundPanel);
		this.submenuSeparatorLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.seperator.label"));
		this.layout.setConstraints(this.submenuSeparatorLabel, LayoutUtil
				.getLabelConstraints(0, 1));
		submenuPanel.add(this.submenuSeparatorLabel);
		this.submenuSpacingPanel = new AllButtonsPanel();
		this.submenuSpacingPanel.setLayout(this.layout);
		// Fixed range 0 to 5, starting at 0, in steps of 1. This overwrites the menu spacing model
		// previously held in spacingModel.
		this.spacingModel = new SpinnerNumberModel(0, 0, 5, 1);
		this.submenuSpacingSpinner = new JSpinner(this.spacingModel);

		((JSpinner.DefaultEditor) this.submenuSpacingSpinner.getEditor())
				.getTextField().setEditable(false);

		this.submenuSpacingSpinner.addChangeListener(new ChangeListener(
				"sub_menu_spacing", 0));
		this.layout.setConstraints(this.submenuSpacingSpinner, LayoutUtil
				.getConstraints(0, 0));
		this.submenuSpacingPanel.add(this.submenuSpacingSpinner);
		this.submenuPixelsLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.seperator.pixels.label"));
		this.layout.setConstraints(this.submenuPixelsLabel, LayoutUtil
				.getConstraints(1, 0));
		this.submenuSpacingPanel.add(this.submenuPixelsLabel);
		this.layout.setConstraints(this.submenuSpacingPanel, LayoutUtil
				.getConstraints(1, 1));
		submenuPanel.add(this.submenuSpacingPanel);

		this.submenuSlideLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.slide.label"));
		this.layout.setConstraints(this.submenuSlideLabel, LayoutUtil
				.getLabelConstraints(0, 2));
		submenuPanel.add(this.submenuSlideLabel);
		this.submenuSlider = new AllButtonsSlider(0, 0,
				15, 7);
		// JSlider label tables are keyed by Integer slider values. Labels appear at 0, 8 and 15,
		// and only because setPaintLabels(true) is called below.
		Hashtable sliderLabels = new Hashtable();
		sliderLabels.put(new Integer(0), new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.slide.off.label")));
		sliderLabels.put(new Integer(8), new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.slide.medium.label")));
		sliderLabels.put(new Integer(15), new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.slide.fast.label")));
		this.submenuSlider.setLabelTable(sliderLabels);
		this.submenuSlider.setPaintLabels(true);
		// Like the spinners, this listener also hears loadTemplate applying slide_move, whenever
		// that call changes the value.
		this.submenuSlider.addChangeListener(new ChangeListener(
				"slide_move", 1));
		this.layout.setConstraints(this.submenuSlider, LayoutUtil
				.getConstraints(1, 2));
		submenuPanel.add(this.submenuSlider);

		this.fontTypeLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.font.type.label"));
		this.layout.setConstraints(this.fontTypeLabel, LayoutUtil
				.getLabelConstraints(0, 3));
		submenuPanel.add(this.fontTypeLabel);
		AllButtonsPanel fontTypePanel = new AllButtonsPanel();
		fontTypePanel.setLayout(this.layout);
		// The combo lists the names from FontUtil.getFontNames. updateFontAndColour later selects
		// the font stored for the current mouse state.
		String[] fontNames = FontUtil.getFontNames();
		this.fontNameComboBox = new AllButtonsComboBox(fontNames);
		this.fontNameComboBox.selectValue("");

		// Maps each mouse state name to the template key holding that state's font: mouse_over to
		// font_active, mouse_off to font_non_active. The keys are the same strings the radio
		// handlers in createMousePanel pass to setMouseState, so the two must stay identical.
		this.fontTemplateKeys = new Hashtable();
		this.fontTemplateKeys.put("mouse_over", "font_active");
		this.fontTemplateKeys.put("mouse_off", "font_non_active");
		this.fontNameComboBox.addActionListener(new TemplateFontNameActionListener(
				this.fontTemplateKeys));
		this.layout.setConstraints(this.fontNameComboBox, LayoutUtil
				.getConstraints(0, 0));
		fontTypePanel.add(this.fontNameComboBox);
		this.fontPropertiesLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.font.properties.label"));
		this.layout.setConstraints(this.fontPropertiesLabel, LayoutUtil
				.getLabelConstraints(1, 0));
		fontTypePanel.add(this.fontPropertiesLabel);
		// Only the size is typed here. Its key listener targets Constants.SUB_MENU_FONT rather
		// than the state map, and loadTemplate fills the field from font_active whatever the mouse
		// state.
		this.fontPropertiesField = new AllButtonsTextField();
		this.fontPropertiesField.setPreferredSize(LayoutUtil.getSmallFieldSize());
		this.layout.setConstraints(this.fontPropertiesField, LayoutUtil
				.getConstraints(2, 0));
		this.fontPropertiesField.addKeyListener(new SubMenuFontKeyListener(
				Constants.SUB_MENU_FONT));
		this.fontPropertiesField.setDocument(new TextFieldVerifier(2, true));
		fontTypePanel.add(this.fontPropertiesField);
		this.layout.setConstraints(fontTypePanel, LayoutUtil
				.getPanelConstraints(1, 3));
		submenuPanel.add(fontTypePanel);
		submenuPanel.addFiller(this.layout, 1, 3);

		return submenuPanel;
	}

	/**
	 * Builds the per-mouse-state section: a row of two radios spanning both columns, then bold and
	 * italic check boxes and a font colour editor whose values depend on the chosen radio. It must
	 * run after createSubmenuPanel, because it passes fontTemplateKeys to the style listeners.
	 */
	private AllButtonsPanel createMousePanel() {
		AllButtonsPanel mousePanel = new AllButtonsPanel();
		mousePanel.setLayout(this.layout);

		mousePanel.setBorderTitle(PropertiesUtil.getProperty("preference.submenu.mouse.preferences.title"));

		this.mouseStatePanel = new AllButtonsPanel();
		this.mouseStatePanel.setLayout(this.layout);
		this.mouseOffRadio = new AllButtonsRadioButton(PropertiesUtil
				.getProperty("preference.submenu.state.onmouseoff.label"));
		// Action events come from user clicks or doClick, not from setSelected. So when
		// loadTemplate selects this radio, this handler does not run.
		this.mouseOffRadio.addActionListener(new ActionListener() {

			/**
			 * Sets the mouse off state if the mouse off radio button is
			 * selected.
			 * 
			 * @param e
			 *            The action event that triggered the action.
			 */
			public void actionPerformed(ActionEvent e) {
				// The handler acts only when the click left the radio selected. The controller's
				// state is set first, and then updateFontAndColour refills the style and colour
				// controls.
				if (((AllButtonsRadioButton) e.getSource()).isSelected()) {
					NavigatorController.getInstance().setMouseState("mouse_off");
					updateFontAndColour();
				}
			}

		});
		this.layout.setConstraints(this.mouseOffRadio, LayoutUtil
				.getConstraints(0, 0));
		this.mouseStatePanel.add(this.mouseOffRadio);
		this.mouseOverRadio = new AllButtonsRadioButton(PropertiesUtil
				.getProperty("preference.submenu.state.onmouseover.label"));
		this.mouseOverRadio.addActionListener(new ActionListener() {

			/**
			 * Sets the mouse over state if the mouse over radio button is
			 * selected.
			 * 
			 * @param e
			 *            The action event that triggered the action.
			 */
			public void actionPerformed(ActionEvent e) {
				// Mirror of the mouse-off handler using mouse_over, the other key shared by
				// fontTemplateKeys and colourTemplateKeys.
				if (((AllButtonsRadioButton) e.getSource()).isSelected()) {
					NavigatorController.getInstance().setMouseState("mouse_over");
					updateFontAndColour();
				}
			}

		});
		this.layout.setConstraints(this.mouseOverRadio, LayoutUtil
				.getConstraints(1, 0));
		this.mouseStatePanel.add(this.mouseOverRadio);
		// The group is filled only after both radios exist, and it keeps exactly one mouse state
		// shown as chosen once either is selected.
		this.mouseStateGroup = new ButtonGroup();
		this.mouseStateGroup.add(this.mouseOffRadio);
		this.mouseStateGroup.add(this.mouseOverRadio);
		// Spans two columns in row 0, so the radios sit above both the label column and the
		// control column.
		this.layout.setConstraints(this.mouseStatePanel, LayoutUtil
				.getSpanningConstraints(0, 0, 2));
		mousePanel.add(this.mouseStatePanel);
		this.fontStyleLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("font.style.label"));
		this.layout.setConstraints(this.fontStyleLabel, LayoutUtil
				.getLabelConstraints(0, 1));
		mousePanel.add(this.fontStyleLabel);
		this.fontStylePanel = new AllButtonsPanel();
		this.fontStylePanel.setLayout(this.layout);
		this.boldCheckBox = new AllButtonsCheckBox(PropertiesUtil
				.getProperty("font.bold.label"));
		// Bold and italic listeners share fontTemplateKeys with the font name listener, so all
		// three act on the same state-to-font-key map.
		this.boldCheckBox.addActionListener(new TemplateFontBoldActionListener(
				this.fontTemplateKeys));
		this.layout.setConstraints(this.boldCheckBox, LayoutUtil
				.getConstraints(0, 0));
		this.fontStylePanel.add(this.boldCheckBox);
		this.italicCheckBox = new AllButtonsCheckBox(PropertiesUtil
				.getProperty("font.italic.label"));
		this.italicCheckBox
				.addActionListener(new TemplateFontItalicActionListener(
						this.fontTemplateKeys));
		this.layout.setConstraints(this.italicCheckBox, LayoutUtil
				.getConstraints(1, 0));
		this.fontStylePanel.add(this.italicCheckBox);
		this.layout.setConstraints(this.fontStylePanel, LayoutUtil
				.getPanelConstraints(1, 1));
		mousePanel.add(this.fontStylePanel);
		this.fontColourLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("preference.submenu.font.colour.label"));
		this.layout.setConstraints(this.fontColourLabel, LayoutUtil
				.getLabelConstraints(0, 2));
		mousePanel.add(this.fontColourLabel);
		this.fontColourPanel = new AllButtonsPanel();
		this.fontColourPanel.setLayout(this.layout);
		this.fontColourButton = new JButton();
		this.fontColourField = new AllButtonsTextField();
		this.layout.setConstraints(this.fontColourButton, LayoutUtil
				.getConstraints(0, 0));
		this.fontColourPanel.add(this.fontColourButton);

		// Maps each mouse state to the template key holding the sub-menu text colour for that
		// state. It is filled before the two listeners below are built, so they receive the full
		// map.
		this.colourTemplateKeys = new Hashtable();
		this.colourTemplateKeys.put("mouse_over", "sub_menu_active_colour");
		this.colourTemplateKeys.put("mouse_off", "sub_menu_non_active_colour");
		this.fontColourButton.setPreferredSize(LayoutUtil.getColourFieldSize());
		this.fontColourButton.setPreferredSize(LayoutUtil.getColourButtonSize());
		// Unlike the two background editors, which each name one property, this button and the
		// field's key listener get the whole map, so the colour they edit follows the current
		// mouse state.
		this.fontColourButton.addActionListener(new PropertyMapColourActionListener(
				this.fontColourButton, this.fontColourField,
				this.colourTemplateKeys, PropertiesUtil
						.getProperty("preference.submenu.colour.title")));
		this.fontColourField.addKeyListener(new PropertyMapColourKeyListener(
				this.fontColourButton, this.fontColourField,
				this.colourTemplateKeys));
		this.fontColourField
				.setDocument(new TextFieldVerifier(6, true));
		this.fontColourHexLabel = new AllButtonsLabel(PropertiesUtil
				.getProperty("colour.hex.label"));
		this.layout.setConstraints(this.fontColourHexLabel, LayoutUtil
				.getConstraints(1, 0));
		this.fontColourPanel.add(this.fontColourHexLabel);
		this.fontColourField.setPreferredSize(LayoutUtil.getColourFieldSize());
		this.layout.setConstraints(this.fontColourField, LayoutUtil
				.getConstraints(2, 0));
		this.fontColourPanel.add(this.fontColourField);
		this.layout.setConstraints(this.fontColourPanel, LayoutUtil
				.getPanelConstraints(1, 2));
		mousePanel.add(this.fontColourPanel);

		mousePanel.addFiller(layout, 1, 2);

		return mousePanel;
	}

	/**
	 * Resets the form fields.
	 */
	private void resetFields() {

		// Buttons return to the panel's own background, the same colour applyColour uses for an
		// empty value. The menu background field, both spinners and the slider are not cleared
		// here because loadTemplate always sets them directly; a reset of a spinner or the slider
		// would notify its change listener and so write into the template being loaded.
		// setSelected on the check boxes fires no action listener.
		this.submenuBackgroundField.setText("");
		this.submenuBackgroundButton.setBackground(this.getBackground());
		this.fontNameComboBox.selectValue("");
		this.fontPropertiesField.setText("");
		this.boldCheckBox.setSelected(false);
		this.italicCheckBox.setSelected(false);
		this.fontColourButton.setBackground(this.getBackground());
		this.fontColourField.setText("");

	}

	/**
	 * Applies the colour given in the hex field value to the button and to the
	 * hex field itself.
	 * 
	 * @param button
	 *            The button to receive the colour.
	 * @param hex
	 *            The hex field to receive the colour value.
	 * @param value
	 *            The hex colour value stored in a string.
	 */
	private void applyColour(JButton button, AllButtonsTextField hex,
			String value) {

		// Empty or whitespace-only text maps to the panel background. Otherwise the text is read
		// as base-16 RGB: "FF8000" gives 16744448, which new Color(int) splits into red 255, green
		// 128, blue 0.
		Color colourToApply = this.getBackground();

		if (value.trim().length() > 0) {
			// Text that is not valid hex makes parseInt throw NumberFormatException before either
			// control changes. A null value already fails at trim.
			colourToApply = new Color(Integer.parseInt(value, 16));
		}

		button.setBackground(colourToApply);
		// The field receives the raw value even when blank, so an empty template colour shows an
		// empty hex field.
		hex.setText(value);

	}

	/**
	 * Loads the template details into the GUI form elements.
	 */
	public void loadTemplate() {

		// Clearing first means controls the template leaves unset start from blank values. The
		// sub-menu and mouse sections are enabled or disabled only after every control has its
		// value.
		this.resetFields();

		// Family names come from one property split by StringUtil.tokenize, and
		// TemplateFamilyUtil's current index picks the entry. Both must therefore list families in
		// the same order.
		this.appletTypeComboBox.populate(StringUtil.tokenize(PropertiesUtil
				.getProperty("templates.family.names")), new TemplateTypeComboBoxRenderer());
		this.appletTypeComboBox.setSelectedIndex(TemplateFamilyUtil.getCurrentFamilyIndex());

		this.applyColour(this.menuBackgroundButton, this.menuBackgroundField,
				TemplateUtil.getString("menu_background_colour"));
		this.applyColour(this.submenuBackgroundButton,
				this.submenuBackgroundField, TemplateUtil
						.getString("sub_menu_background_colour"));

		// The size field is always filled from font_active, the mouse-over entry of
		// fontTemplateKeys, whichever mouse state is current.
		this.fontPropertiesField.setText(FontUtil
				.getFontSize(TemplateUtil.getString("font_active")));

		this.submenuSpacingSpinner.setValue(TemplateUtil
				.getInt("sub_menu_spacing"));

		this.submenuSlider.setValue(TemplateUtil.getInt("slide_move"));

		// setSelected updates the radio and its group but fires no action event, so the mouse-off
		// handler does not run here and the controller's state is set to match the radio directly.
		this.mouseOffRadio.setSelected(true);
		NavigatorController.getInstance().setMouseState("mouse_off");

		this.menuSpacingSpinner.setValue(TemplateUtil.getInt("menu_space"));

		// Index 1 selects centre, 0 left and 2 right. Any other index leaves the alignment group
		// as it was, since neither loadTemplate nor resetFields clears it.
		int itemAlignment = MenuItemUtil.getAlignmentIndex(NavigatorController.getInstance()
				.getTemplate().getMenuItem().getAlignment());

		if (itemAlignment == 1) {
			this.alignCentreRadio.setSelected(true);
		}
		else if (itemAlignment == 0) {
			this.alignLeftRadio.setSelected(true);
		}
		else if (itemAlignment == 2) {
			this.alignRightRadio.setSelected(true);
		}

		// Runs after the mouse-off radio is shown selected, so the style and colour controls are
		// filled last, after the other template values.
		this.updateFontAndColour();

		// Both lower sections take the same flag, so per-state font and colour editing is
		// available only when the template supports sub-menus. The general section stays enabled
		// either way.
		this.submenuPanel.setContentsEnabled(TemplateUtil.supportsSubMenus());
		this.mousePanel.setContentsEnabled(TemplateUtil.supportsSubMenus());

	}

	/**
	 * Updates the font and colour fields according to the current mouse state.
	 */
	public void updateFontAndColour() {
		// Called at the end of loadTemplate and by both mouse radio handlers after the state
		// change. The font value is looked up through fontTemplateKeys once per control, and
		// FontUtil splits it into its name, bold and italic parts. The check boxes are set with
		// setSelected, so this refresh does not trigger their action listeners.
		this.fontNameComboBox.selectValue(FontUtil
				.getFontName(TemplateUtil.getStateValue(this.fontTemplateKeys)));
		this.boldCheckBox.setSelected(FontUtil.isBold(TemplateUtil
				.getStateValue(this.fontTemplateKeys)));
		this.italicCheckBox.setSelected(FontUtil.isItalic(TemplateUtil
				.getStateValue(this.fontTemplateKeys)));
		// The colour goes through applyColour, so an empty state colour shows the panel background
		// and an empty hex field.
		applyColour(this.fontColourButton, this.fontColourField, TemplateUtil
				.getStateValue(this.colourTemplateKeys));
	}

}
