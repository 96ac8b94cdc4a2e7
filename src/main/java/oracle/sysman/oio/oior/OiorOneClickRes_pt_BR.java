/*
 * Supplies the Brazilian Portuguese text for the installer's screens, buttons, status lines and
 * validation messages, each filed under a fixed string key. Lookups go through
 * java.util.ResourceBundle: on first use, ListResourceBundle calls getContents once and copies the
 * key/value pairs into its own map. Every later lookup is served from that map. The only state is
 * the static contents table, which every instance shares and which the class itself never changes.
 * Several values contain {0}, which this class leaves as literal text; any substitution, such as a
 * name for UI_TITLE_DV, happens in the code that reads the value. Keys missing here fall through
 * to any parent bundle, and MissingResourceException follows if no bundle in the chain has them.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _pt_BR suffix against a locale with language pt and country
 * BR when it searches by base name, so renaming the class or moving its package removes it from
 * that search. Because the class extends ListResourceBundle, getContents is the only member it
 * must supply. handleGetObject and getKeys are inherited, and both read the map built from the
 * returned array.
 */
public class OiorOneClickRes_pt_BR
    extends ListResourceBundle
{

    /**
     * getBundle creates bundle classes by reflection through a public no-argument constructor, so
     * this one must stay public and parameterless. It does nothing because all the data is in the
     * static table, which is built when the class is initialized, before any instance exists.
     */
    public OiorOneClickRes_pt_BR()
    {
    }

    /**
     * ListResourceBundle calls this the first time a key is looked up or the keys are listed, not
     * on every lookup. It takes element 0 of each row as the String key and element 1 as the
     * value, and throws NullPointerException if either is null. The pairs go into a map in array
     * order, so a row that repeats an earlier key silently replaces that key's value.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every call and every instance see
        // the same rows. Bundles that have already built their map keep the values they copied, so
        // a later write into these rows reaches only maps built after it.
        return contents;
    }

    /**
     * Each inner array is one entry: a String key followed by its translated String value. The
     * reading code asks for these exact keys, so edit only the value side when changing text. A
     * misspelled key makes the entry unreachable, and the lookup then falls to the parent bundle.
     * Non-ASCII letters are written as Java octal escapes: \347 is octal 347, decimal 231, the
     * letter ç, and \343 is ã, so "Instala\347\343o" reads as Instalação. The pieces joined with +
     * are all literals, so the compiler merges them, and splitting a long value across lines
     * changes nothing at run time.
     */
    static final Object contents[][] = {
        {
            "UI_TITLE_10G", "Instala\347\343o do Oracle Database 10g - M\351todo de "+
            "Instala\347\343o"
        }, {
            "UI_TITLE_9I", "Instala\347\343o do Oracle Database 9i"
        }, {
            "UI_TITLE_DV", "Instala\347\343o do Oracle Database Vault - {0}"
        }, {
            "UI_HOMEBASE", "&Localiza\347\343o do Oracle Home:"
        }, {
            "UI_HOME", "Nome do Oracle home:"
        }, {
            "UI_SDB", "Criar Banco de Dados &Inicial ({0} adicionais)"
        }, {
            "UI_PASSWORD", "Senha do &Banco de Dados:"
        }, {
            "UI_CONF_PASSWORD", "&Confirmar Senha:"
        }, {
            "UI_UNIX_GROUP", "&Grupo UNIX DBA:"
        }, {
            "UI_DBNAME", "&Nome do Banco de Dados Global:"
        }, {
            "UI_INSTYPE", "&Tipo de Instala\347\343o:"
        }, {
            "UI_BTN_DONE", "Conclu\355do"
        }, {
            "UI_BTN_ADVANCED", "Avan\347ado"
        }, {
            "UI_BTN_NEXT", "&Pr\363ximo"
        }, {
            "UI_BTN_HELP", "A&juda"
        }, {
            "UI_BTN_CANCEL", "Cancelar"
        }, {
            "UI_BTN_INSTALLED_PRODUCTS", "&Produtos Instalados"
        }, {
            "UI_BTN_BACK", "&Voltar"
        }, {
            "UI_BTN_INSTALL", "&Instalar"
        }, {
            "STATUS_MESG", "Instala\347\343o de pr\351-requisitos "+
            "espec\355ficos em execu\347\343o, essa opera\347\343o levar\341 "+
            "um minuto ..."
        }, {
            "VAL_PSWDS_EMPTY", "Especifique senhas v\341lidas."
        }, {
            "VAL_PSWDS_MISMATCH", "As senhas n\343o coincidem. Confirme-as "+
            "novamente."
        }, {
            "VAL_SDB_EMPTY", "Especifique um nome de banco de dados inicial "+
            "v\341lido."
        }, {
            "VAL_ORACLEBASE_EMPTY", "Especifique um banco Oracle v\341lido."
        }, {
            "UI_ERROR_TITLE", "Erro"
        }, {
            "UI_WAR_TITLE", "Advert\352ncia"
        }, {
            "UI_LABEL_PSWD_DISC", "As mesmas senhas ser\343o usadas para as "+
            "contas SYS, SYSTEM, DBSNMP."
        }, {
            "STATUS_ADV_MESG", "Iniciando o Installer no modo avan\347ado..."
        }, {
            "UI_BASIC", "Instala\347\343o &B\341sica"
        }, {
            "UI_ADVANCE", "Instala\347\343o &Avan\347ada"
        }, {
            "UI_MAIN_LABEL", "Selecionar M\351todo de Instala\347\343o"
        }, {
            "UI_BASIC_LABEL", "Especificar Detalhes da Instala\347\343o"
        }, {
            "UI_RAC_LABEL", "Especifique Contas e Senhas"
        }, {
            "UI_UPGRADE_LABEL", "Selecionar Banco de Dados Existente"
        }, {
            "UI_UDETAIL_LABEL", "Especificar Detalhes da Instala\347\343o"
        }, {
            "UI_BROWSE", "P&rocurar..."
        }, {
            "UI_LBL_PSWD_TEXT", "Esta senha \351 usada para as contas SYS, "+
            "SYSTEM, SYSMAN e DBSNMP."
        }, {
            "UI_LBL_ADV_TEXT", "Permite sele\347\365es avan\347adas como "+
            "senhas diferentes para as contas SYS, SYSTEM, SYSMAN e DBSNMP, "+
            "conjunto de caracteres do banco de dados, idiomas do produto, "+
            "backup automatizado, instala\347\343o personalizada e op\347\365es "+
            "de armazenamento alternativo, como o Gerenciamento Autom\341tico "+
            "de Armazenamento."
        }, {
            "UI_LBL_BSC_TEXT", "Fa\347a uma instala\347\343o completa do "+
            "Oracle Database 10g com op\347\365es de configura\347\343o padr\343o "+
            "que requerem pouca intera\347\343o do usu\341rio. Esta op\347\343o "+
            "utiliza o sistema de arquivos para armazenamento e uma \372nica "+
            "senha para todas as contas do banco de dados."
        }, {
            "UI_LBL_BDESC_TEXT", "Especifique um nome para a instala\347\343o, "+
			"o caminho em que o Oracle Database Vault ser\341 instalado, o "+
			"Propriet\341rio e a senha do Database Vault "+
			". Voc\352 tamb\351m pode criar um Gerenciador de Contas do "+
			"Database Vault separado para distinguir as tarefas de "+
			"gerenciamento de contas e de gerenciamento de pol\355ticas de "+
			"seguran\347a."
        }, {
            "UI_LBL_CDESC_TEXT", "Especifique o Propriet\341rio e a senha do "+
			"Database Vault. Voc\352 tamb\351m pode criar um Gerenciador de "+
			"Contas do Database Vault separado para distinguir as tarefas de "+
			"gerenciamento de contas e gerenciamento de pol\355ticas de "+
			"seguran\347a."
        }, {
            "UI_LBL_UDESC_TEXT", "Os bancos de dados Oracle 10g Release 2 "+
			"listados a seguir est\343o registrados no sistema. Selecione um "+
			"banco de dados no qual instalar o Oracle Database Vault."
        }, {
            "UI_LBL_DDESC_TEXT", "Especifique a senha SYS do banco de dados "+
			"existente, o caminho em que o Oracle Database Vault ser\341 "+
			"instalado e o Propriet\341rio e a senha do Database Vault. Voc\352 "+
			"tamb\351m pode criar um Gerenciador de Contas do Database Vault "+
			"separado para distinguir as tarefas de gerenciamento de contas e "+
			"de gerenciamento de pol\355ticas de seguran\347a. "
        }, {
            "UI_LBL_IDESC_TEXT", "Escolha um banco de dados do Oracle Home "+
			"existente para instalar o Oracle Database Vault. Especifique o "+
			"Propriet\341rio e a senha do Database Vault. Voc\352 tamb\351m pode criar "+
			"um Gerenciador de Contas do Database Vault separado para "+
			"distinguir as tarefas de gerenciamento de contas e de gerenciamento de pol\355tica de "+
			"seguran\347a."
        }, {
            "UI_LBL_DBDESC_TEXT", "O bancos de dados Oracle Database 10g "+
			"Release 2 listados a seguir est\343o sendo executados no Oracle "+
			"Home selecionado. A op\347\343o do Oracle Database Vault pode ser "+
			"instalada em um deles."
        }, {
            "UI_LBL_SYSDESC_TEXT", "Especifique e confirme a senha SYS do "+
			"banco de dados."
        }, {
            "UI_BROWSE_CHOOSE", "Escolher Diret\363rio"
        }, {
            "ONECLICK_EE", "Enterprise Edition ({0})"
        }, {
            "ONECLICK_SE", "Standard Edition ({0})"
        }, {
            "ONECLICK_SE1", "Standard Edition One ({0})"
        }, {
            "ONECLICK_PE", "Personal Edition ({0})"
        }, {
            "UI_MAIN_ARG", "M\351todo de Instala\347\343o"
        }, {
            "UI_BASIC_ARG", "Detalhes da Instala\347\343o"
        }, {
            "UI_RAC_ARG", "Contas e Senhas"
        }, {
            "UI_UPGRADE_ARG", "Banco de Dados Existente"
        }, {
            "UI_UDETAIL_ARG", "Detalhes da Instala\347\343o"
        }, {
            "UI_LBL_DVUPG_TEXT",
			"Instala o Oracle Database Vault em um Banco de Dados existente Oracle 10g Release 2 vers\343o 10.2.0.4.0."
        }, {
            "UI_LBL_DVBSC_TEXT",
			"Faz a instala\347\343o de uma \372nica inst\342ncia do Oracle Database Vault "+
			"com uma configura\347\343o padr\343o. Esse m\351todo usa o sistema de "+
			"arquivos para armazenamento e instala ferramentas de administra\347\343o do Database Vault."
        }, {
            "UI_LBL_DVRAC_TEXT",
			"Faz uma instala\347\343o do Oracle Database Vault com Real "+
			"Application Clusters. Esse m\351todo fornece uma configura\347\343o "+
			"mais avan\347ada. Fornece a capacidade de usar o backup automatizado "+
			"e op\347\365es alternativas de armazenamento, como Gerenciamento de "+
			"Armazenamento Autom\341tico."
        }, {
            "UI_LBL_HOMEDESC_TEXT",
			"Oracle Homes N\343o-ASM com bancos de dados 10.2.0.2.0 Enterprise Edition."
        }, {
            "UI_UPG", "Instalar o &Oracle Database Vault em um Banco de Dados Existente"
        }, {
            "UI_SI", "&Instala\347\343o de uma \332nica Inst\342ncia"
        }, {
            "UI_RAC", "Instala\347\343o &Clusterizada"
        }, {
            "UI_BTN_LANG", "&Idiomas do Produto..."
        }, {
            "LANG_SELS_PROMPT", "Selecione os idiomas nos quais seu produto ser\341 executado."
        }, {
            "UI_OWNER", "Pr&opriet\341rio do Database Vault:"
        }, {
            "UI_OPWD", "&Senha do Propriet\341rio do Database Vault:"
        }, {
            "UI_MGR", "&Gerenciador de Contas do Database Vault:"
        }, {
            "UI_MPWD", "Senha do Gerenciador de &Contas:"
        }, {
            "UI_CONF_MGRPWD", "Con&firmar Senha:"
        }, {
            "UI_SMGR", "Criar um Gerenciador de Contas &Separado"
        }, {
            "UI_DVNAME", "Nome do Data &Vault:"
        }, {
            "UI_SYSPWD", "Senha SYS do Banco de Dados &Existente:"
        }, {
            "UI_SELECT", "Selecionar"
        }, {
            "UI_OH", "Oracle Home"
        }, {
            "UI_SID", "Nome do Banco de Dados"
        }, {
            "UI_DVHOME", "Caminho de Des&tino:"
        }, {
            "VAL_DVNAME_EMPTY", "Especifique um nome v\341lido para o Database Vault."
        }, {
            "VAL_DVHOME_EMPTY", "Especifique um caminho de destino v\341lido."
        }, {
            "VAL_DBHOME_EMPTY",
			"O Installer n\343o detectou nenhum banco de dados Oracle "+
			"10.2.0.4.0 Enterprise Edition no sistema. \311 necess\341rio "+
			"que haja pelo menos um banco de dados 10.2.0.4.0 Enterprise "+
			"Edition para instalar o Oracle Database Vault."
        }, {
            "VAL_DVNAME_BADCHAR",
			"O nome do Database Vault s\363 pode conter caracteres "+
			"alfanum\351ricos e alguns caracteres adicionais permitidos "+
			"para sua plataforma. Especifique um nome v\341lido para o "+
			"Database Vault."
        }, {
            "VAL_DVNAME_DUP",
			"O nome do Database Vault especificado j\341 foi registrado no "+
			"sistema. Especifique um nome exclusivo para o Database Vault."
        }, {
            "VAL_DVHOME_INVALID",
			"O caminho de destino n\343o pode conter caracteres especiais "+
			"(como # ou %). Especifique um caminho de destino v\341lido."
        }, {
            "VAL_DVOWNER_EMPTY",
			"Especifique um Propriet\341rio v\341lido para Database Vault."
        }, {
            "VAL_DVOWNER_INVALID",
			"O Propriet\341rio do Database Vault deve ter no m\355nimo 2 e "+
			"no m\341ximo 30 caracteres, sem nenhum caractere especial "+
			"(como # ou %). Especifique um Propriet\341rio v\341lido para o "+
			"Database Vault."
        }, {
            "VAL_DVMGR_EMPTY", "Especifique um Gerenciador de Contas v\341lido "+
			"do Database Vault."
        }, {
            "VAL_DVMGR_INVALID",
			"O Gerenciador de Contas do Database Vault deve ter no m\355nimo "+
			"2 e no m\341ximo 30 caracteres, sem nenhum caractere especial "+
			"(como # ou %). Especifique um Gerenciador de Contas v\341lido para "+
			"o Data Vault."
        }, {
            "VAL_OPSWDS_EMPTY", "Especifique senhas v\341lidas para o "+
			"Propriet\341rio do Database Vault."
        }, {
            "VAL_OPSWDS_MISMATCH", "As senhas do Propriet\341rio do Database "+
			"Vault n\343o coincidem. Reconfirme as senhas do Propriet\341rio do "+
			"Database Vault."
        }, {
            "VAL_MPSWDS_EMPTY", "Especifique senhas v\341lidas para o "+
			"gerenciador de contas."
        }, {
            "VAL_MPSWDS_MISMATCH", "As senhas do Gerenciador de Contas n\343o "+
			"coincidem. Reconfirme as senhas do gerenciador de contas."
        }, {
            "VAL_OPSWDS_INVALID1",
			"A senha do Propriet\341rio do Database Vault n\343o pode ser igual "+
			"\340 do Propriet\341rio do Database Vault ou \340 do Gerenciador de "+
			"Contas do Database Vault. Especifique uma senha v\341lida para o "+
			"Propriet\341rio do Database Vault."
        }, {
            "VAL_OPSWDS_INVALID2",
			"A senha do Propriet\341rio do Database Vault n\343o pode conter "+
			"caracteres repetidos. Especifique uma senha v\341lida para o "+
			"Propriet\341rio do Database Vault."
        }, {
            "VAL_OPSWDS_INVALID3",
			"A senha do Propriet\341rio do Database Vault deve ter no m\355nimo "+
			"8 e no m\341ximo 30 caracteres. Al\351m disso, deve conter pelo menos "+
			"um caractere do alfabeto, um d\355gito e um caractere n\343o-alfanum\351rico. "+
			"O caractere n\343o-alfanum\351rico deve ser: "+
			"cerquilha(#), porcentagem(%), circunflexo(^), "+
			"tra\347o(-), sublinhado(_), sinal de adi\347\343o(+), til(~), "+
			"ponto de interroga\347\343o(?), colchete de abertura([), "+
			"colchete de fechamento(]), ponto final(.) ou v\355rgula(,). "+
			"Especifique uma senha v\341lida para o Propriet\341rio do "+
			"Database Vault."
        }, {
            "VAL_MPSWDS_INVALID1",
			"A senha do Gerenciador de Contas n\343o pode ser igual \340 do "+
			"Propriet\341rio do Database Vault ou \340 do Gerenciador de "+
			"Contas do Database Vault. Especifique uma senha v\341lida para o "+
			"Gerenciador de Contas."
        }, {
            "VAL_MPSWDS_INVALID2",
			"A senha do Gerenciador de Contas n\343o pode conter caracteres "+
			"repetidos. Especifique uma senha v\341lida para o "+
			"Gerenciador de Contas."
        }, {
            "VAL_MPSWDS_INVALID3",
			"A senha do Gerenciador de Contas deve ter no m\355nimo "+
			"8 e no m\341ximo 30 caracteres. Al\351m disso, deve conter pelo "+
			"menos um caractere alfab\351tico, um d\355gito e um caractere "+
			"n\343o-alfanum\351rico. O caractere n\343o-alfanum\351rico deve ser: "+
			"cerquilha(#), porcentagem(%), circunflexo(^), "+
			"tra\347o(-), sublinhado(_), sinal de adi\347\343o(+), til(~), "+
			"ponto de interroga\347\343o(?), colchete de abertura([), "+
			"colchete de fechamento(]), ponto final(.) ou v\355rgula(,). "+
			"Especifique uma senha v\341lida para o Gerenciador de Contas."
        }, {
            "VAL_DVMGR_DUP",
			"O Gerenciador de Contas do Database Vault n\343o pode ser igual ao Propriet\341rio "+
			"do Database Vault."
        }, {
            "VAL_DVMGR_CONFLICT",
                        "O Gerenciador de Contas do Database Vault especificado conflita com uma conta "+
			"ou com uma atribui\347\343o do banco de dados existente. Especifique outro valor "+
			"para o Gerenciador de Contas do Database Vault."
        }, {
            "VAL_DVOWNER_CONFLICT",
			"O Propriet\341rio do Database Vault especificado conflita com "+
			"uma conta ou com uma atribui\347\343o do banco de dados existente. "+
                        "Especifique outro valor para o Propriet\341rio do Database Vault."
        }, {
            "VAL_NO_DBCONTROL",
                        "O Database Control n\343o foi configurado para o banco de dados selecionado. "+
			"Selecione outro banco de dados ou configure o Database Control antes de instalar "+
			"o Oracle Database Vault."
        }, {
            "VAL_CANT_STARTDB",
			"O installer n\343o pode iniciar o banco de dados selecionado. "+
			"Inicie o banco de dados manualmente antes de instalar o "+
			"Oracle Database Vault."
        }, {
            "VAL_WRONG_SYSPWD", "A senha SYS especificada est\341 incorreta. "+
			"Informe novamente a senha SYS."
        }, {
            "VAL_WRONG_DBVERSION",
                        "A vers\343o do software do banco de dados que voc\352 est\341 instalando no"+
                        " Oracle Home \351 a 10.2.0.4.0; entretanto, o dicion\341rio de dados do banco de dados"+
                        " no qual voc\352 est\341 instalando o Oracle Database Vault parece n\343o ter "+
			"sido submetido a upgrade para a vers\343o 10.2.0.4.0. \311 necess\341rio "+
			"executar o script {0}/rdbms/admin/catupgrd.sql para fazer upgrade "+
			"do dicion\341rio de dados para a vers\343o 10.2.0.4.0 antes de instalar "+
			"a op\347\343o do Oracle Database Vault."
        }, {
            "VAL_NO_LBAC",
                        "O Oracle Label Security n\343o foi configurado para o banco de dados selecionado. "+
			"Selecione outro banco de dados ou configure o Oracle Label Security e antes de "+
			"instalar o Oracle Database Vault."
        }, {
            "VAL_SYS_MISMATCH", "As senhas informadas n\343o coincidem."
        }, {
            "WARN_STOP_PROCESSES",
                        "A instala\347\343o do Oracle Database Vault modificar\341 muitos arquivos no Oracle Home "+
			"selecionado. Fa\347a shutdown de todos os processos "+
			"(inst\342ncias de bancos de dados, listeners, Database Control, etc.) "+
			"em execu\347\343o no Oracle Home selecionado antes de continuar com a instala\347\343o."
        }, {
            "WARN_MULTIDB",
                        "Observe que a autentica\347\343o do sistema operacional n\343o ser\341 desativada "+
			"para todos os bancos de dados do Oracle Home selecionado. \311 recomend\341vel instalar o "+
			"Oracle Database Vault em um Oracle Home que contenha um banco de dados."
        }, {
            "UI_WAITING", "Validando requisitos de banco de dados... isso pode demorar um pouco."
        }, {
            "VAL_WRONG_SETTING",
			"Haver\341 falha na instala\347\343o se o par\342metro de "+
			"inicializa\347\343o REMOTE_LOGIN_PASSWORDFILE estiver "+
			"definido como NONE. Se apenas um banco de dados usa o "+
			"arquivo de senha, defina esse par\342metro como EXCLUSIVE. "+
			"Se um ou mais bancos de dados usarem o arquivo de senha, "+
			"defina-o como SHARED."
        }
    };

}
