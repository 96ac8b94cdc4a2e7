/*
 * Supplies Traditional Chinese (Taiwan) text for an installer's screens, buttons, status lines,
 * validation errors and warnings as key/value pairs through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle finds the class by its _zh_TW suffix when the requested
 * locale is zh_TW, creates it through the public no-argument constructor, and has
 * ListResourceBundle call getContents once to build its lookup table. Lookups then go through
 * getString or getObject with a key such as UI_BTN_NEXT. A key absent here falls through to any
 * parent bundle in the locale chain, and if none has it a MissingResourceException is thrown.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * Keys must match the ones used by the reading code exactly, since lookups are case-sensitive
 * string matches. Every value is a String, so getString works for each entry without a
 * ClassCastException.
 */
public class OiorOneClickRes_zh_TW extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle instantiates the
   * class reflectively. The body is empty because all data lives in the static table.
   */
  public OiorOneClickRes_zh_TW()
  {
  }

  /**
   * Called by ListResourceBundle rather than by application code. On the first lookup it copies
   * the pairs into a hash map. If a key appears twice, the later row's value wins, and a null key
   * or value raises NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than a copy, so any write into its
    // elements would be visible to whatever reads the array afterward.
    return contents;
  }

  /**
   * Each row is a two-element pair: the key first, then the translated text. Values containing {0}
   * hold a placeholder the caller must fill, for example with
   * java.text.MessageFormat.format(bundle.getString("UI_TITLE_DV"), name). Calling getString alone
   * returns the text with {0} still in it. Sequences such as (&L) are part of the stored text and
   * are returned unchanged. Prefixes group the rows: UI_ for labels, titles and buttons, VAL_ for
   * validation errors, WARN_ and STATUS_ for notices, and ONECLICK_ for edition names that also
   * take a {0} argument.
   */
  static final Object[][] contents = {
    { "UI_TITLE_10G", "安裝 Oracle Database 10g - 安裝方法" },
    { "UI_TITLE_9I", "安裝 Oracle Database 9i" },
    { "UI_TITLE_DV", "安裝 Oracle Database Vault - {0}" },
    { "UI_HOMEBASE", "Oracle 本位目錄位置(&L):" },
    { "UI_HOME", "Oracle 本位目錄名稱:" },
    { "UI_SDB", "建立起始 (Starter) 資料庫(&S) (額外的 {0})" },
    { "UI_PASSWORD", "資料庫密碼(&P):" },
    { "UI_CONF_PASSWORD", "確認密碼(&C):" },
    { "UI_UNIX_GROUP", "UNIX DBA 群組(&G):" },
    { "UI_DBNAME", "全域資料庫名稱(&G):" },
    { "UI_INSTYPE", "安裝類型(&T):" },
    { "UI_BTN_DONE", "完成" },
    { "UI_BTN_ADVANCED", "進階" },
    { "UI_BTN_NEXT", "下一步(&N)" },
    { "UI_BTN_HELP", "說明(&H)" },
    { "UI_BTN_CANCEL", "取消" },
    { "UI_BTN_INSTALLED_PRODUCTS", "安裝的產品(&P)" },
    { "UI_BTN_BACK", "上一步(&B)" },
    { "UI_BTN_INSTALL", "安裝(&I)" },
    { "STATUS_MESG", "正在執行安裝特定的最低安裝需求檢查, 這項作業將需要一些時間 ..." },
    { "VAL_PSWDS_EMPTY", "請指定有效的密碼." },
    { "VAL_PSWDS_MISMATCH", "密碼不符. 請重新確認密碼." },
    { "VAL_SDB_EMPTY", "請指定一個有效的起始 (Starter) 資料庫名稱." },
    { "VAL_ORACLEBASE_EMPTY", "請指定一個有效的 Oracle 基本目錄位置." },
    { "UI_ERROR_TITLE", "錯誤" },
    { "UI_WAR_TITLE", "警告" },
    { "UI_LABEL_PSWD_DISC",
      "SYS, SYSTEM 和 DBSNMP 帳戶將會使用相同的密碼." },
    { "STATUS_ADV_MESG", "正在進階模式啟動「安裝程式」..." },
    { "UI_BASIC", "基本安裝(&B)" },
    { "UI_ADVANCE", "進階安裝(&A)" },
    { "UI_MAIN_LABEL", "選取安裝方法" },
    { "UI_BASIC_LABEL", "指定安裝詳細資訊" },
    { "UI_RAC_LABEL", "指定帳戶和密碼" },
    { "UI_UPGRADE_LABEL", "選取現有的資料庫" },
    { "UI_UDETAIL_LABEL", "指定安裝詳細資訊" },
    { "UI_BROWSE", "瀏覽(&R)..." },
    { "UI_LBL_PSWD_TEXT", "SYS, SYSTEM, SYSMAN 和 DBSNMP 等帳戶皆使用此密碼." },
    { "UI_LBL_ADV_TEXT", "讓您做進一步的選擇, 例如替 SYS, SYSTEM, SYSMAN 和 DBSNMP 帳戶選擇不同的密碼, 選擇資料庫字元集, 產品語言, 自動備份, 自訂安裝, 以及替代的儲存體選項 (例如「自動儲存體管理」)." },
    { "UI_LBL_BSC_TEXT", "使用需要最少安裝輸入的標準組態選項來執行完整的 Oracle Database 10g 安裝. 此選項使用檔案系統來儲存, 且所有資料庫帳戶使用單一個密碼." },
    { "UI_LBL_BDESC_TEXT", "指定安裝名稱, 安裝 Oracle Database Vault 的路徑, 以及「Database Vault 擁有者」和密碼. 您可以選擇是否要建立一個個別的「Database Vault 帳戶管理員」, 以分別管理帳戶和安全原則." },
    { "UI_LBL_CDESC_TEXT", "指定「Database  Vault 擁有者」和密碼. 您可以選擇是否要建立一個個別的「Database  Vault 帳戶管理員」, 以分別管理帳戶和安全原則." },
    { "UI_LBL_UDESC_TEXT", "下方所列的是已在系統註冊的 Oracle 10g 版本 2 資料庫. 請從其中選取一個資料庫來安裝 Oracle Database Vault." },
    { "UI_LBL_DDESC_TEXT", "指定現有資料庫的 SYS 密碼, 安裝 Oracle Database Vault 的路徑, 以及「Database Vault 擁有者」和密碼. 您可以選擇是否要建立一個個別的「Database Vault 帳戶管理員」, 以分別管理帳戶和安全原則." },
    { "UI_LBL_IDESC_TEXT", "選擇要安裝 Oracle Database Vault 的現有資料庫「Oracle 本位目錄」. 指定「Database Vault 擁有者」和密碼. 您可以選擇是否要建立一個個別的「Database Vault 帳戶管理員」, 以分別管理帳戶和安全原則." },
    { "UI_LBL_DBDESC_TEXT", "下方所列的是從您所選的「Oracle 本位目錄」執行的 Oracle Database 10g 版本 2 資料庫. 您可以在其中一個資料庫中安裝 Oracle Database Vault 選項." },
    { "UI_LBL_SYSDESC_TEXT", "指定並確認資料庫的 SYS 密碼." },
    { "UI_BROWSE_CHOOSE", "選擇目錄" },
    { "ONECLICK_EE", "Enterprise Edition ({0})" },
    { "ONECLICK_SE", "Standard Edition ({0})" },
    { "ONECLICK_SE1", "Standard Edition One ({0})" },
    { "ONECLICK_PE", "Personal Edition ({0})" },
    { "UI_MAIN_ARG", "安裝方法" },
    { "UI_BASIC_ARG", "安裝詳細資訊" },
    { "UI_RAC_ARG", "帳戶和密碼" },
    { "UI_UPGRADE_ARG", "現有的資料庫" },
    { "UI_UDETAIL_ARG", "安裝詳細資訊" },
    { "UI_LBL_DVUPG_TEXT", "將 Oracle Database Vault 安裝在現有的 Oracle 10g 版本 2 (10.2.0.4.0) 資料庫." },
    { "UI_LBL_DVBSC_TEXT", "使用標準組態執行安裝單一執行處理的 Oracle Database Vault. 此方法使用檔案系統作為儲存體, 同時安裝 Oracle Database Vault 管理工具." },
    { "UI_LBL_DVRAC_TEXT", "執行在 Real Application Clusters 安裝 Oracle Database Vault. 此方法提供更進階的組態設定. 它提供使用自動備份功能以及替代的儲存體選項 (例如「自動儲存體管理」)." } ,
    { "UI_LBL_HOMEDESC_TEXT", "安裝 10.2.0.2.0 Enterprise Edition 資料庫的非 ASM Oracle 本位目錄." },
    { "UI_UPG","將 Oracle Database Vault 安裝在現有資料庫中(&O)" },
    { "UI_SI","單一執行處理安裝(&S)" },
    { "UI_RAC","叢集安裝(&C)" },
    { "UI_BTN_LANG", "產品語言(&P)..." },
    { "LANG_SELS_PROMPT", "請選取您產品的執行語言." },
    { "UI_OWNER", "Database Vault 擁有者(&O):" },
    { "UI_OPWD", "Database Vault 擁有者密碼(&D):" },
    { "UI_MGR", "Database Vault 帳戶管理員(&M):" },
    { "UI_MPWD", "帳戶管理員密碼(&A):" },
    { "UI_CONF_MGRPWD", "確認密碼(&F):" },
    { "UI_SMGR", "建立個別的帳戶管理員(&S)" },
    { "UI_DVNAME", "Data Vault 名稱(&V):" },
    { "UI_SYSPWD", "現有資料庫 SYS 密碼(&E):" },
    { "UI_SELECT", "選取" },
    { "UI_OH", "Oracle 本位目錄" },
    { "UI_SID", "資料庫名稱" },
    { "UI_DVHOME", "目的地路徑(&T):" },
    { "VAL_DVNAME_EMPTY", "請指定一個有效的 Database Vault 名稱." },
    { "VAL_DVHOME_EMPTY", "請指定一個有效的目的地路徑." },
    { "VAL_DBHOME_EMPTY", "安裝程式在系統中未偵測到任何 Oracle 10.2.0.4.0 Enterprise Edition 資料庫. 您至少必須要有一個 10.2.0.4.0 Enterprise Edition 資料庫, 才能夠安裝 Oracle Database Vault." },
    { "VAL_DVNAME_BADCHAR", "Database Vault 名稱只能包含字母, 數字和一些您平台允許的其他字元. 請指定一個有效的 Database Vault 名稱." },
    { "VAL_DVNAME_DUP", "您所指定的 Database Vault 名稱已經在系統註冊. 請指定唯一的 Database Vault 名稱." },
    { "VAL_DVHOME_INVALID", "目的地路徑不能包含特殊字元 (例如 # 或 %). 請指定一個有效的目的地路徑." },
    { "VAL_DVOWNER_EMPTY", "請指定一個有效的「Database Vault 擁有者」." },
    { "VAL_DVOWNER_INVALID", "「Database Vault 擁有者」的長度必須在 2 到 30 個字元之間, 而且不能包含特殊字元 (例如 # 或 %). 請指定一個有效的「Database Vault 擁有者」." },
    { "VAL_DVMGR_EMPTY", "請指定一個有效的「Database Vault 帳戶管理員」." },
    { "VAL_DVMGR_INVALID", "「Database Vault 帳戶管理員」的長度必須在 2 到 30 個字元之間, 而且不能包含特殊字元 (例如 # 或 %). 請指定一個有效的「Database Vault 帳戶管理員」." },
    { "VAL_OPSWDS_EMPTY", "請指定有效的「Database Vault 擁有者」密碼." },
    { "VAL_OPSWDS_MISMATCH", "「Database Vault 擁有者」密碼不相符. 請重新確認「Database Vault 擁有者」密碼." },
    { "VAL_MPSWDS_EMPTY", "請指定有效的帳戶管理員密碼." },
    { "VAL_MPSWDS_MISMATCH", "「帳戶管理員」密碼不相符. 請重新確認帳戶管理員密碼." },
    { "VAL_OPSWDS_INVALID1", "「Database Vault 擁有者」密碼不能與「Database Vault 擁有者」或「Database Vault 帳戶管理員」相同. 請指定一個有效的「Database Vault 擁有者」密碼." },
    { "VAL_OPSWDS_INVALID2", "「Database Vault 擁有者」密碼不能包含重複的字元. 請指定一個有效的「Database Vault 擁有者」密碼." },
    { "VAL_OPSWDS_INVALID3", "「Database Vault 擁有者」密碼的長度必須在 8 到 30 個字元之間. 除此之外, 密碼至少必須要有一個字母, 一個數字和一個非文數字字元. 非文數字字元必須是下列其中之一: 井號 (#), 百分比 (%), (^), 虛線 (-), 底線 (_), 加號 (+), 波狀符號 (~), 左方括號 ([), 右方括號 (]), 句號 (.) 或逗號 (,). 請指定一個有效的「Database Vault 擁有者」密碼." },
    { "VAL_MPSWDS_INVALID1", "「帳戶管理員」密碼不能與「Database Vault 擁有者」或「Database Vault 帳戶管理員」相同. 請指定一個有效的「帳戶管理員」密碼." },
    { "VAL_MPSWDS_INVALID2", "「帳戶管理員」密碼不能包含重複的字元. 請指定一個有效的「帳戶管理員」密碼." },
    { "VAL_MPSWDS_INVALID3", "「帳戶管理員」密碼的長度必須在 8 到 30 個字元之間. 除此之外, 密碼至少必須要有一個字母, 一個數字和一個非文數字字元. 非文數字字元必須是下列其中之一: 井號 (#), 百分比 (%), (^), 虛線 (-), 底線 (_), 加號 (+), 波狀符號 (~), 左方括號 ([), 右方括號 (]), 句號 (.) 或逗號 (,). 請指定一個有效的「帳戶管理員」密碼." },
    { "VAL_DVMGR_DUP", "「Database Vault 帳戶管理員」不能與「Database Vault 擁有者」相同." },
    { "VAL_DVMGR_CONFLICT", "您所指定的「Database Vault 帳戶管理員」與某個現有資料庫帳戶或資料庫角色衝突. 請為「Database Vault 帳戶管理員」指定其他的值." },
    { "VAL_DVOWNER_CONFLICT", "您所指定的「Database Vault 擁有者」與某個現有資料庫帳戶或資料庫角色衝突. 請為「Database Vault 擁有者」指定其他的值." },
    { "VAL_NO_DBCONTROL", "選取的資料庫未設定「資料庫控制」. 請選取其他資料庫或先設定「資料庫控制」, 再安裝 Oracle Database Vault." },
    { "VAL_CANT_STARTDB", "安裝程式無法啟動選取的資料庫. 請先手動啟動該資料庫, 再安裝 Oracle Database Vault." },
    { "VAL_WRONG_SYSPWD", "您指定的 SYS 密碼不正確. 請重新輸入 SYS 密碼." },
    { "VAL_WRONG_DBVERSION", "您目前正在執行安裝之「Oracle 本位目錄」中的資料庫軟體版本是 10.2.0.4.0; 但是, 您目前在安裝 Oracle Database Vault 之資料庫中的資料說明並未升級到 10.2.0.4.0. 您必須先執行 {0}/rdbms/admin/catupgrd.sql 命令檔, 將資料說明升級為 10.2.0.4.0, 再安裝 Oracle Database Vault 選項." },
    { "VAL_NO_LBAC", "選取的資料庫未設定 Oracle Label Security. 請選取其他資料庫或先設定 Oracle Label Security, 再安裝 Oracle Database Vault." },
    { "VAL_SYS_MISMATCH", "您輸入的密碼不相符." },
    { "WARN_STOP_PROCESSES", "安裝 Oracle Database Vault 將會修改選取之「Oracle 本位目錄」中的許多檔案.  請先關閉從選取之「Oracle 本位目錄」執行的所有處理作業 (資料庫執行處理, 監聽器,「資料庫控制」等) 之後, 再繼續安裝." },
    { "WARN_MULTIDB", "注意, 將關閉所選「Oracle 本位目錄」中之所有資料庫的作業系統認證. 建議您將 Oracle Database Vault 安裝在其中只有一個資料庫的「Oracle 本位目錄」中." },
    { "UI_WAITING", "正在驗證資料庫需求... 這可能需要一些時間." },
    { "VAL_WRONG_SETTING", "REMOTE_LOGIN_PASSWORDFILE 初始化參數若設成 NONE, 安裝將會失敗. 如果只有一個資料庫使用密碼檔案, 請將此參數設成 EXCLUSIVE. 如果一或多個資料庫使用密碼檔案, 請將它設成 SHARED." }
  };
}
