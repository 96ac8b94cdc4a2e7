/*
 * Holds the definition of a named variable: a type code from the constants below, flags for tree
 * display, validation, calculation, error handling and secrecy, a class name it extends from, and
 * a resource key for its description. The three constructors differ only in whether failure
 * handling and secrecy are passed, and any flag not passed stays false. Most setters are private,
 * so after construction only the failure flag and the description key can change. The description
 * text is looked up in the resource bundle on each request rather than stored.
 */
package oracle.sysman.oii.oiid;

import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiidVariableDef
{
  /**
   * Type codes for setType, which stores the value as passed with no check against these
   * constants.
   */
  public static final int NOTYPE = 0;
  public static final int STRING = 1;
  public static final int NUMBER = 2;
  public static final int BOOL = 3;
  public static final int STRINGLIST = 4;

  private static final int m_nVariableTypes[] =
    { NOTYPE, NUMBER, STRING, STRINGLIST, BOOL };

  private String m_sName;       // Descriptive name of the variable
  private int m_nType;          // Type of the variable
  private String m_sDescKey;    // Resource key of the variable's description

  private boolean m_bShownInTree;
  private boolean m_bVaildRequired;
  private boolean m_bCalcRequired;
  private boolean m_bHandleError;
  private String m_sExtendFrom;
  /**
   * Stays false unless the nine-argument constructor sets it.
   */
  private boolean m_bSecure = false;

  public OiidVariableDef( String name, int nType, boolean bShow, boolean bValid,
                          boolean bCalc, String sCls, String sDesc )
  {
    setName(name);
    setType(nType);
    setShownInTree(bShow);
    setValidationRequired(bValid);
    setCalculationRequired(bCalc);
    setExtendFrom(sCls);
    setDescKey(sDesc);
  }

  /**
   * Like the first constructor, but also sets failure handling, which the first leaves false.
   */
  public OiidVariableDef( String name, int nType, boolean bShow, boolean bValid,
                          boolean bCalc, String sCls, String sDesc,
                          boolean bHandleError )
  {
    setName(name);
    setType(nType);
    setShownInTree(bShow);
    setValidationRequired(bValid);
    setCalculationRequired(bCalc);
    setExtendFrom(sCls);
    setDescKey(sDesc);
    setFailureHandled(bHandleError);
  }

  public OiidVariableDef( String name, int nType, boolean bShow, boolean bValid,
                          boolean bCalc, String sCls, String sDesc,
                          boolean bHandleError, boolean bSecure )
  {
    setName(name);
    setType(nType);
    setShownInTree(bShow);
    setValidationRequired(bValid);
    setCalculationRequired(bCalc);
    setExtendFrom(sCls);
    setDescKey(sDesc);
    setFailureHandled(bHandleError);
    setSecure(bSecure);
  }

  private void setName( String sName )
  {
    m_sName = sName;
  }

  public String getName( )
  {
    return m_sName;
  }

  private void setType( int nType )
  {
    m_nType = nType;
  }

  public int getType()
  {
    return m_nType;
  }

  /**
   * True when either validation or calculation is required; for example, valid false and calc true
   * gives true.
   */
  public boolean isCodeRequired()
  {
    return (m_bVaildRequired || m_bCalcRequired);
  }

  public boolean isShownInTree()
  {
    return m_bShownInTree;
  }

  private void setShownInTree( boolean bShown )
  {
    m_bShownInTree = bShown;
  }

  public boolean isSecure()
  {
    return m_bSecure;
  }

  private void setSecure( boolean bSecure )
  {
    m_bSecure = bSecure;
  }

  public boolean isFailureHandled()
  {
    return m_bHandleError;
  }

  public void setFailureHandled( boolean bHandled )
  {
    m_bHandleError = bHandled;
  }

  public boolean isValidationRequired()
  {
    return m_bVaildRequired;
  }

  private void setValidationRequired( boolean bValid )
  {
    m_bVaildRequired = bValid;
  }

  public boolean isCalculationRequired()
  {
    return m_bCalcRequired;
  }

  private void setCalculationRequired( boolean bCalc )
  {
    m_bCalcRequired = bCalc;
  }

  public String getExtendsFrom()
  {
    return m_sExtendFrom;
  }

  private void setExtendFrom( String sClassName )
  {
    m_sExtendFrom = sClassName;
  }

  /**
   * Public, so the key can be replaced after construction, and getDescription always uses the
   * current key.
   */
  public void setDescKey( String sKey )
  {
    m_sDescKey = sKey;
  }

  /**
   * Resolves the key on every call, so the returned text follows the resource bundle rather than a
   * cached copy.
   */
  public String getDescription()
  {
    return OiixResourceBundle.getString(m_sDescKey);
  }

  /**
   * Builds a one-line summary; it calls getDescription and so does a resource lookup each time,
   * and it leaves out the extends-from class and the failure-handling and secure flags.
   */
  public String toString()
  {
    String sText;
    Integer type = new Integer(getType());
    Boolean bValid = new Boolean(isValidationRequired());
    Boolean bCalc = new Boolean(isCalculationRequired());
    Boolean bShow = new Boolean(isShownInTree());

    sText = "Name : " + getName();
    sText = sText + " Desc : " + getDescription();
    sText = sText + " Type : " + type;
    sText = sText + " Valid : " + bValid;
    sText = sText + " Calc : " + bCalc;
    sText = sText + " Shown : " + bShow;

    return sText;
  }
}
