package candle.kn3.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.PanelLoader;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Versioned;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * ResourceBundle whose entries live in a static map shared by all instances. The map is filled on
 * the first lookup from every "_n3M" table method. getBundle wraps this class in a single kjr
 * Bundle for the current locale.
 */
public class Kn3Bundle extends ResourceBundle implements Kn3Ids, Versioned {

  /**
   * 55010 matches the traced revisionNumber "5.5010"; both need changing together.
   */
  private static final IntegerVersion version = new IntegerVersion(55010);
  private static boolean versionNumberDumped = false; // T=Version number has been dumped/traced

  // Revision number traced once by getBundle().
  public static String revisionNumber = "5.5010";

  // Standard fields for tracing/logging
  static Unit unit;
  /**
   * Single kjr Bundle instance, created by the first getBundle call and returned by every later
   * one.
   */
  private static Bundle bundle = null;

  // This is dynamically loaded as the application interrogates the various
  // 'handle' methods.  When any of those methods is first accessed, the
  // contents of all of the _n3M<n> methods is loaded into this map.
  private static HashMap map;

  /**
   * Version checks delegate to the IntegerVersion above.
   */
  public Object getVersion() {
    return version.getVersion();
  }

  public int compareVersion(Object targetVerObj) {
    return version.compareVersion(targetVerObj);
  }

  /**
   * Key/value table picked up by loadMap through its "_n3M" prefix. Values are display text, help
   * ids, panel .ser paths, image paths and message texts. {0} and {1} in a message are
   * placeholders for arguments filled in when the message is formatted.
   */
  public Object[][] _n3M4() {
    Object[][] contents = {
          { "KN3201308205291000",
              "Enterprise Networks Topology" },
          { "KN3201308205291001",
              "List Enterprise Networks Workspaces (V5101)" },

          { "TOOL_ADHOC_COMMAND_TITLE", "Issue Command" },
          { "TOOL_OPTIONS_TAB_TITLE", "Options" },
          { "TOOL_GENERAL_TAB_TITLE", "General" },
          { "TOOL_SCHEDULER_TAB_TITLE", "Schedule" },
          { "TOOL_DATAVIEW_TITLE", "Data View" },
          { "TOOL_CONFIRM_TITLE", "Confirm Action" },
          { "TOOL_COMMAND_TAB_TITLE", "Command" },

          // Various panel TITLEs
          { "KN3TCN_TITLE", "Connection commands" },
          { "PING_TITLE", "Ping IP Address" },
          { "DROP_TITLE", "Drop Connection" },
          { "TRACERTE_TITLE", "Tracerte IP Address" },
          { "NSLOOKUP_TITLE", "NSLookup IP Address" },
          { "Nslookupcl0", "IN" },
          { "Nslookupcl1", "ANY" },
          { "Nslookupcl2", "CHAOS" },
          { "Nslookupcl3", "HESIOD" },
          { "Nslookupqt0", "A" },
          { "Nslookupqt1", "HINFO" },
          { "Nslookupqt2", "MX" },
          { "Nslookupqt3", "NS" },
          { "Nslookupqt4", "PTR" },
          { "Nslookupqt5", "SOA" },
          { "Nslookupqt6", "SRV" },
          { "KN3TCN_FGNADDR_COLUMN", "Foreign IP Address" },
          { "KN3ZAS_CLNTIP_COLUMN", "Client IP Address" },
          { "TOOL_FACILITY_DESC_DSS",
              "DFSMSdss (Device Support Services)" },
          { "TOOL_FACILITY_DESC_HSM",
              "DFSMShsm (Hierarchical Storage Manager)" },
          { "TOOL_FACILITY_DESC_ICKDSF",
              "ICKDSF (Device Support Facilities)" },
          { "TOOL_FACILITY_DESC_IDCAMS",
              "IDCAMS (Access Method Services)" },
          { "TOOL_FACILITY_DESC_RMM",
              "DFSMSrmm (Removable Media Manager)" },
          { "TOOL_FACILITY_DESC_CONSOLE",
              "Mainframe (z/OS console command)" },
          { "TOOL_FACILITY_DESC_TSO",
              "TSO (Time Sharing Option)" },

          { "DSNATTR_COLLECTION_INPROGRESS",
               "Collection in progress" },

          { "DADB_GRPNAME_COLUMN", "Group Name or Pattern" },
          { "DADBConfig36", "Force Start" },
          { "DADBConfig136", "Force Stop" },

          { "TOOL_ADHOC_COMMAND_HELP", "kn3.dialog.tkadhoc" },
          { "TOOL_DATAVIEW_HELP", "kn3.dialog.tkdataview" },
          { "PING_PANEL_HELP", "kn3.dialog.ping" },
          { "DROP_PANEL_HELP", "kn3.dialog.drop" },
          { "TRACERTE_PANEL_HELP", "kn3.dialog.tracerte" },
          { "NSLOOKUP_PANEL_HELP", "kn3.dialog.nslookup" },

          { "TOOL_ACTION_PROPERTY_SER", "panels/ActionProperty.ser" },
          { "SCHEDULER_PANEL_SER", "panels/Scheduler.ser" },
          { "DATAVIEW_PANEL_SER", "panels/DataView.ser" },
          { "COMMAND_PANEL_SER", "panels/CommandTab.ser" },

          { "DROP_PANEL_SER",     "panels/Drop.ser" },
          { "NSLOOKUP_PANEL_SER", "panels/NSLookup.ser" },
          { "PING_PANEL_SER",     "panels/Ping.ser" },
          { "TRACERTE_PANEL_SER", "panels/Tracerte.ser"  },

          { "BLANK_ICON",              "images/blank.gif" },

          { "GTABLE_ASC_ICON",         "images/asc_sort.gif" },
          { "GTABLE_DSC_ICON",         "images/dsc_sort.gif" },
          { "TOOL_COMMAND_TAB_ICON",   "images/command.gif" },

          { "DROP_ID_ICON",    "images/ping.gif" },
          { "NSLOOKUP_ID_ICON",    "images/ping.gif" },
          { "PING_ID_ICON",    "images/ping.gif" },
          { "TRACERTE_ID_ICON",    "images/ping.gif" },

          { "BLANK_ICON",       "images/blank.gif" },

          // Kn3TCN
          { "KN3TCN_MENU_MENUTEXT",  "Connections Commands" },

          { "KN3TCN_DROP_ID_MENUTEXT",    "Drop Connection" },
          { "KN3TCN_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3TCN_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3TCN_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3TCL
          { "KN3TCL_MENU_MENUTEXT",  "Connections Commands" },

          { "KN3TCL_DROP_ID_MENUTEXT",    "Drop Connection" },
          { "KN3TCL_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3TCL_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3TCL_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3TCP
          { "KN3TCP_MENU_MENUTEXT",  "Connections Commands" },

          { "KN3TCP_DROP_ID_MENUTEXT",    "Drop Connection" },
          { "KN3TCP_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3TCP_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3TCP_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3UDP
          { "KN3UDP_MENU_MENUTEXT",  "Connections Commands" },

          { "KN3UDP_DROP_ID_MENUTEXT",    "Drop Connection" },
          { "KN3UDP_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3UDP_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3UDP_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3TNA
          { "KN3TNA_MENU_MENUTEXT",  "Connections Commands" },

          { "KN3TNA_DROP_ID_MENUTEXT",    "Drop TN3270 Connection" },
          { "KN3TNA_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3TNA_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3TNA_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3FSE
          { "KN3FSE_MENU_MENUTEXT",  "FTP Session Commands" },

          { "KN3FSE_DROP_ID_MENUTEXT",    "Drop FTP Session Connection" },
          { "KN3FSE_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3FSE_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3FSE_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3FTP
          { "KN3FTP_MENU_MENUTEXT",  "FTP Transfer Commands" },

          { "KN3FTP_DROP_ID_MENUTEXT",    "Drop FTP Transfer Connection" },
          { "KN3FTP_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3FTP_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3FTP_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3EEC
          { "KN3EEC_MENU_MENUTEXT",  "Enterprise Extender Commands" },

          { "KN3EEC_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3EEC_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3EEC_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3EED
          { "KN3EED_MENU_MENUTEXT",  "Enterprise Extender Details Commands" },

          { "KN3EED_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3EED_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3EED_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          // Kn3ZAS
          { "KN3ZAS_MENU_MENUTEXT",  "zERT Server Session Commands" },

          { "KN3ZAS_NSLOOKUP_ID_MENUTEXT",    "NSLookup IP Address" },
          { "KN3ZAS_PING_ID_MENUTEXT",    "Ping IP Address" },
          { "KN3ZAS_TRACERTE_ID_MENUTEXT",    "Tracerte IP Address" },

          {"CREATECMD_ID_MENUTEXT",    "Create Command ..." },
          { "CREATECMD_TITLE",    "Create Command" },
          { "SUBMITCMD_ID_MENUTEXT",    "Submit Command or Job ..." },
          { "SUBMITCMD_TITLE",    "Submit Command or Job" },
          { "SUBMITCMD_CREATOR_COLUMN",    "Creator" },
          { "SUBMITCMD_NAME_COLUMN",    "Name" },
          { "SUBMITCMD_TYPE_COLUMN",    "Type" },
          { "SUBMITCMD_COMMAND_COLUMN",    "Command" },

          { "RMM_COLLECTION_INPROGRESS", "Collection in progress" },

          { "COMMAND_IN_PROGRESS", "Command in progress ..." },

          // Messages
          { "KN3U001E", "KN3U001E Multiple selection is not allowed for this action." },
          { "KN3U002W", "KN3U002W This action may cause undesirable results. Do you want to continue?" },
          { "KN3U003E", "KN3U003E Select at least one day in the week." },
          { "KN3U004I", "KN3U004I Too many entries in the volume exclusion list." },
          { "KN3U005I", "KN3U005I Too many entries in the storage group exclusion list." },
          { "KN3U006I", "KN3U006I Panel data has been changed, save and set to effect before continue?" },
          { "KN3U008E", "KN3U008E The date specified is invalid." },
          { "KN3U015W", "KN3U015W The command has been modified from the original, a new request will be created." },

          { "KN3V001E", "KN3V001E The text length has been exceeded. The maximum length is {1}." },
          { "KN3V002E", "KN3V002E Invalid character \"{0}\" found in the text." },
          { "KN3V003E", "KN3V003E The value of this field is not between {0} and {1}." },
          { "KN3V004E", "KN3V004E The field should contain only numerical characters within the specified range." },
          { "KN3V005E", "KN3V005E The field content is invalid." },
          { "KN3V006E", "KN3V006E Character \"{0}\" is not allowed at this position." },
          { "KN3V007E", "KN3V007E The DSN contains invalid qualifier." },
          { "KN3V008E", "KN3V008E The number of string tokens is invalid. The valid range is {0} to {1}" },
          { "KN3V009E", "KN3V009E The text does not match required pattern." },
          { "KN3V010E", "KN3V010E This field is a required field." },

          { "KN3V011E", "KN3V011E The Addrtype is invalid for the Hostname specified." },
          { "KN3V012E", "KN3V012E The Source IP address must be an IP address." },
          { "KN3V013E", "KN3V013E The Interface name is invalid." },
          { "KN3V014E", "KN3V014E The dataset name is not valid. Dataset name must be a sequential or fully qualified member name of a partioned dataset." },

          { "KN3V023E", "KS3V023E The text length is too short. The minimum length is {0}." },

          // Field labels
          { "KN3CommandIn", "Command Input" },
          { "KN3CommandOut", "Command Output" },
          { "KN3Hostname", "Hostname or IP Address:" },
          { "KN3SrcIP", "Source IP Address:" },
          { "KN3Interface", "Interface:" },
          { "KN3TCPStack", "TCP Stack:" },
          { "KN3AddrType", "Addrtype:" },
          { "KN3IPv4", "IPv4" },
          { "KN3IPv6", "IPv6" },
          { "KN3Count", "Count:" },
          { "KN3PacketSize", "Packet Size:" },
          { "KN3Timeout", "Timeout:" },
          { "KN3PMTU", "PMTU:" },
          { "KN3Yes", "yes" },
          { "KN3Ignore", "ignore" },
          { "KN3NOName", "NoName:" },
          { "KN3ConnNum", "Connection Number:" },
          { "KN3Verbose", "Verbose:" },
          { "KN3Max", "Max (hops):" },
          { "KN3TOS", "TOS:" },
          { "KN3Port", "Port:" },
          { "KN3Try", "Try:" },
          { "KN3Wait", "Wait:" },
          { "KN3Debug", "Debug:" },
          { "KN3LimDisp", "LimDisp:" },
          { "KN3NORoute", "NoRoute:" },
          { "KN3DomainName", "Domain Name or Address:" },
          { "KN3ServerName", "Server Name or Address:" },
          { "KN3ReTry", "Retry:" },
          { "KN3d2", "d2" },
          { "KN3debug", "debug" },
          { "KN3nodebug", "nodebug" },
          { "KN3QueryType", "Query Type:" },
          { "KN3Class", "Class:" },
          { "KN3All", "All:" },
          { "KN3Brackets", "Brackets:" },
          { "KN3Defname", "Defname:" },
          { "KN3Recurse", "Recurse:" },
          { "KN3VC", "VC:" },

          { "KN3TCPLinkFilterDialog", "Enterprise Connections Find" },
          { "KN3TCPLinkFilterParm1", "System ID" },
          { "KN3TCPLinkFilterParm2", "TCPIP STC Name" },
          { "KN3TCPLinkFilterParm3", "Remote IP Address" },
          { "KN3TCPLinkFilterParm4", "Local IP Address" },
          { "KN3TCPLinkFilterParm5", "Local Port" },
          { "KN3TCPLinkFilterParm6", "Application Name" },
          { "KN3TCPLinkFilterParm7", "Connection State" },
          { "KN3TCPLinkFilterDialogSER", "panels/TCPLinkFilterDialog.ser" },

          { "KN3TNALinkFilterDialog", "Enterprise TN3270 Find" },
          { "KN3TNALinkFilterParm1", "System ID" },
          { "KN3TNALinkFilterParm2", "TCPIP STC Name" },
          { "KN3TNALinkFilterParm3", "Remote IP Address" },
          { "KN3TNALinkFilterParm4", "Local IP Address" },
          { "KN3TNALinkFilterParm5", "Local Port" },
          { "KN3TNALinkFilterParm6", "SNA Application Name" },
          { "KN3TNALinkFilterParm7", "Telnet LU Name" },
          { "KN3TNALinkFilterParm8", "TN3270 Server Name" },
          { "KN3TNALinkFilterParm9", "Logmode Name" },
          { "KN3TNALinkFilterDialogSER", "panels/TNALinkFilterDialog.ser" },

          { "KN3FSELinkFilterDialog", "Enterprise FTP Sessions Find" },
          { "KN3FSELinkFilterParm1", "System ID" },
          { "KN3FSELinkFilterParm2", "TCPIP STC Name" },
          { "KN3FSELinkFilterParm3", "Remote IP Address" },
          { "KN3FSELinkFilterParm4", "Local IP Address" },
          { "KN3FSELinkFilterParm5", "Local Port" },
          { "KN3FSELinkFilterParm6", "Application Name" },
          { "KN3FSELinkFilterParm7", "Server User ID" },
          { "KN3FSELinkFilterParm8", "Client User ID" },
          { "KN3FSELinkFilterDialogSER", "panels/FSELinkFilterDialog.ser"  },

          { "KN3FTPLinkFilterDialog", "Enterprise FTP Transfers Find" },
          { "KN3FTPLinkFilterParm1", "System ID" },
          { "KN3FTPLinkFilterParm2", "TCPIP STC Name" },
          { "KN3FTPLinkFilterParm3", "Remote IP Address" },
          { "KN3FTPLinkFilterParm4", "Local IP Address" },
          { "KN3FTPLinkFilterParm5", "Application Name" },
          { "KN3FTPLinkFilterParm6", "Server User ID" },
          { "KN3FTPLinkFilterParm7", "Client User ID" },
          { "KN3FTPLinkFilterParm8", "Data Set Name" },
          { "KN3FTPLinkFilterParm9", "PDS Member Name" },
          { "KN3FTPLinkFilterDialogSER", "panels/FTPLinkFilterDialog.ser"  },

          { "KN3LinkFilterSpacer", " " },

          { "KN3LinkFilterWarnNoParms", "At least one field must be specified as something other than '*'" },
          { "KN3LinkFilterErrNoParms", "At least one field must be specified" }
          };

    return contents;
  }

  public static final Bundle getBundle() {
    Function f;
    f = unit.entry(entryOf.Public, "getBundle()");

    // Trace the version number the first time we get here
    if (!versionNumberDumped) {
      // The flag is set before printing, so the revision is traced once per class load.
      versionNumberDumped = true;
      f.print("Version:  " + revisionNumber); // Trace it!
    }

    // The bundle is built once, using the locale current at the first call. Later calls return
    // that same instance even if the current locale has changed since.
    if (bundle == null) {
      //Create the bundle...
      bundle = new Bundle("kn3",
                      "candle.kn3.resources.Kn3Bundle",
                      BundleManager.getCurrentLocale());
      // The loader is attached before the bundle is registered, so it is already in place when the
      // bundle becomes reachable through BundleManager.
      bundle.addResourceLoader(new PanelLoader());
      // Add this bundle to the list of kjr managed bundles.
      BundleManager.addBundle(bundle);
      // Registration happens only inside the null check, so the bundle is never added to either
      // manager twice.
      SingletonManager.add(bundle);
    }
    // This closes the trace opened by unit.entry above; every return path must pass through it.
    f.exitFunction(bundle);
    return(bundle);
  }

  /**
   * Returns the keys contained in this bundle
   */
  public Enumeration getKeys() {
    // Same lazy load as handleGetObject, so enumerating keys before any lookup still sees every
    // table.
    if (map.isEmpty()) {
      loadMap();
    }
    return new Enumeration() {
      // This iterates the live key set of the shared map. Changing the map while the enumeration
      // is in use makes the HashMap iterator throw ConcurrentModificationException.
      private Iterator mi = map.keySet().iterator();

      public boolean hasMoreElements() {
        return mi.hasNext();
      }

      public Object nextElement() {
        return mi.next();
      }
    };
  }

  //Abstract method in ResourceBundle
  public Object handleGetObject(String key) {
    // ResourceBundle requires a null key to throw NullPointerException rather than return null.
    if (key == null) {
      throw new NullPointerException();
    }
    // An empty map is the only "not yet loaded" signal. A load that adds nothing is repeated on
    // every lookup.
    if (map.isEmpty()) {
      loadMap();
    }
    // A missing key yields null, which lets ResourceBundle try the parent bundle and then throw
    // MissingResourceException.
    return map.get(key);
  }

  /**
   * Adds the key/value tables returned by every declared method whose name
   * begins with "_n3M" to this bundle's map.  Called on the first lookup.
   */
  private void loadMap() {
    Function f;
    f = unit.entry(entryOf.Public, "loadMap()");

    // Get all the methods declared from this class.
    Method[] dummy = this.getClass().getDeclaredMethods();
    Method[] methods = dummy;

    // One failure stops the whole load, and rows already added stay in the map. Because the map is
    // then non-empty, later lookups do not call loadMap again.
    try {
      for (int i=0; i<methods.length; i++) {
        Method method = methods[i];
        // Tables are found by name, so a new table method must be declared directly on the runtime
        // class, start with "_n3M", take no arguments and return Object[][]. getDeclaredMethods
        // returns methods in no fixed order, so when two tables share a key, which value survives
        // is not fixed.
        if ( method.getName().startsWith("_n3M") ) {
          // Found one of our tables so add it to the map
          Object[][] contents = (Object[][]) method.invoke(this, (Object[])null);
          // Each row is {String key, value}. A non-String key throws ClassCastException into the
          // catch below, and the remaining rows and tables are then skipped.
          for (int row = 0; row < contents.length; row++) {
            // HashMap.put returns the value the key held before, so a non-null result means an
            // earlier row or table already used this key. The later row replaces the earlier
            // value, and the clash is traced only at Detail level.
            if ( (map.put((String)contents[row][0],contents[row][1])) != null ) {
              if ( f.isTracing(classOf.Detail) ) {
                f.print("WARNING:Kn3Bundle contains duplicate key:" + contents[row][0]);
              }
            }
          }
        }
      }
    } catch(Exception e) {
      // Errors are only reported when Error tracing is on; otherwise a failed load is silent and
      // the affected keys simply look missing.
      if (f.isTracing(classOf.Error)) {
        f.print("EXCEPTION: Failed to successfully load map: " + e.toString());
        f.print(e, true);
      }
    }
    // This runs after the catch, so the trace entry and exit stay paired even when loading fails.
    f.exitFunction(null);
  }
}
