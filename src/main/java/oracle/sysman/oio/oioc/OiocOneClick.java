package oracle.sysman.oio.oioc;

import oracle.ewt.lwAWT.LWContainer;

public interface OiocOneClick
{
	// The definitions specific to the panel
  void setVars();
  LWContainer getTitlePanel();
  void createCenterPanel();
  void createSouthPanel();
  boolean validateFields(int btnClicked);
  String[] getCommandArray();
	void nextClicked();
  void setFocus();
  // The ones that are in common
  void setNextButton();
  void errorHandler();
}
