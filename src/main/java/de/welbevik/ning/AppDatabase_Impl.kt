/*
 * Creates, checks and opens the SQLite schema for networks, devices, ports, scans and MAC vendor
 * names, and hands out the four DAOs that query it. When the database is opened, the delegate from
 * createOpenDelegate creates every table and the DeviceWithName view on a new file, or checks an
 * existing file table by table in onValidateSchema. onOpen then starts the invalidation tracker,
 * which maps the view to its two base tables so a write to either reaches observers of the view.
 * Each DAO is built once, on its first request, and keeps a reference to this database for its
 * queries.
 */
package de.welbevik.ning

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("ktlint:standard:no-multi-spaces")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO sits behind lazy, so its implementation is built the first time the matching accessor
   * is called and the same instance is returned afterwards. Kotlin's default lazy is synchronized,
   * so two threads making the first call still share one instance.
   */
  private val _networkDao: Lazy<NetworkDao> = lazy {
    NetworkDao_Impl(this)
  }

  private val _deviceDao: Lazy<DeviceDao> = lazy {
    DeviceDao_Impl(this)
  }

  private val _portDao: Lazy<PortDao> = lazy {
    PortDao_Impl(this)
  }

  private val _scanDao: Lazy<ScanDao> = lazy {
    ScanDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 22. The first string is the identity hash that
    // createAllTables also writes into room_master_table, and the delegate checks a stored hash
    // against it when an existing file is opened.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(22, "8d75adcd3ba7593f5d9e532ca7efb5fb", "19c7abbf8d66bb88c7abb972a40409db") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Network` (`networkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `baseIp` INTEGER NOT NULL, `mask` INTEGER NOT NULL, `scanId` INTEGER NOT NULL, `interfaceName` TEXT NOT NULL, `bssid` TEXT, `ssid` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`deviceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `networkId` INTEGER NOT NULL, `ip` INTEGER NOT NULL, `deviceName` TEXT, `hwAddress` TEXT, `isScanningDevice` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Port` (`portId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `port` INTEGER NOT NULL, `protocol` TEXT NOT NULL, `deviceId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MacVendor` (`name` TEXT NOT NULL, `mac` TEXT NOT NULL, PRIMARY KEY(`name`, `mac`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Scan` (`scanId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startedAt` INTEGER NOT NULL)")
        // The view has no IF NOT EXISTS, so it must come after the tables it reads. SQLite's
        // substr with start 0 and length 9 yields the first 8 characters. For example, hwAddress
        // "aa:bb:cc:dd:ee:ff" becomes "aa:bb:cc", which is matched against MacVendor.mac. Because
        // of the LEFT JOIN, a device with a null or unmatched address is still listed, with a null
        // vendorName.
        connection.execSQL("CREATE VIEW `DeviceWithName` AS SELECT Device.deviceId, Device.networkId, Device.ip, Device.hwAddress, Device.deviceName, MacVendor.name as vendorName, Device.isScanningDevice FROM Device LEFT JOIN MacVendor ON MacVendor.mac = substr(Device.hwAddress, 0, 9)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row with id 42 holds this schema's identity hash. INSERT OR REPLACE keeps exactly
        // one such row even if creation runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d75adcd3ba7593f5d9e532ca7efb5fb')")
      }

      // IF EXISTS lets this run on a file where some tables were never created. The view is
      // dropped last, after the tables it selects from.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Network`")
        connection.execSQL("DROP TABLE IF EXISTS `Device`")
        connection.execSQL("DROP TABLE IF EXISTS `Port`")
        connection.execSQL("DROP TABLE IF EXISTS `MacVendor`")
        connection.execSQL("DROP TABLE IF EXISTS `Scan`")
        connection.execSQL("DROP VIEW IF EXISTS `DeviceWithName`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The invalidation tracker is wired to each opened connection here; without this call,
        // observers of these tables would not be told about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step, so that triggers of that kind are gone before the schema
        // changes.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, builds the expected TableInfo, reads the real one from the file and
      // compares the two. It returns at the first mismatch with a message showing both, so later
      // tables are not checked in that run. The result is valid only when all five tables and the
      // view match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsNetwork: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, declared type, NOT NULL, primary-key position (0 means not in
        // the key), default value and source. networkId is therefore the single-column key, and
        // bssid and ssid are the only nullable columns.
        _columnsNetwork.put("networkId", TableInfo.Column("networkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("baseIp", TableInfo.Column("baseIp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("mask", TableInfo.Column("mask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("scanId", TableInfo.Column("scanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("interfaceName", TableInfo.Column("interfaceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("bssid", TableInfo.Column("bssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNetwork.put("ssid", TableInfo.Column("ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNetwork: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNetwork: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNetwork: TableInfo = TableInfo("Network", _columnsNetwork, _foreignKeysNetwork, _indicesNetwork)
        val _existingNetwork: TableInfo = TableInfo.read(connection, "Network")
        if (!_infoNetwork.equals(_existingNetwork)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Network(de.welbevik.ning.Network).
              | Expected:
              |""".trimMargin() + _infoNetwork + """
              |
              | Found:
              |""".trimMargin() + _existingNetwork)
        }
        val _columnsDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevice.put("deviceId", TableInfo.Column("deviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("networkId", TableInfo.Column("networkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("ip", TableInfo.Column("ip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("hwAddress", TableInfo.Column("hwAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("isScanningDevice", TableInfo.Column("isScanningDevice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDevice: TableInfo = TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        val _existingDevice: TableInfo = TableInfo.read(connection, "Device")
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Device(de.welbevik.ning.Device).
              | Expected:
              |""".trimMargin() + _infoDevice + """
              |
              | Found:
              |""".trimMargin() + _existingDevice)
        }
        val _columnsPort: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPort.put("portId", TableInfo.Column("portId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPort.put("port", TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPort.put("protocol", TableInfo.Column("protocol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPort.put("deviceId", TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPort: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPort: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPort: TableInfo = TableInfo("Port", _columnsPort, _foreignKeysPort, _indicesPort)
        val _existingPort: TableInfo = TableInfo.read(connection, "Port")
        if (!_infoPort.equals(_existingPort)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Port(de.welbevik.ning.Port).
              | Expected:
              |""".trimMargin() + _infoPort + """
              |
              | Found:
              |""".trimMargin() + _existingPort)
        }
        val _columnsMacVendor: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // MacVendor has a composite key: name is at position 1 and mac at position 2. This order
        // must match PRIMARY KEY(`name`, `mac`) in createAllTables, or validation fails.
        _columnsMacVendor.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMacVendor.put("mac", TableInfo.Column("mac", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMacVendor: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMacVendor: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMacVendor: TableInfo = TableInfo("MacVendor", _columnsMacVendor, _foreignKeysMacVendor, _indicesMacVendor)
        val _existingMacVendor: TableInfo = TableInfo.read(connection, "MacVendor")
        if (!_infoMacVendor.equals(_existingMacVendor)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |MacVendor(de.welbevik.ning.MacVendor).
              | Expected:
              |""".trimMargin() + _infoMacVendor + """
              |
              | Found:
              |""".trimMargin() + _existingMacVendor)
        }
        val _columnsScan: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScan.put("scanId", TableInfo.Column("scanId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScan.put("startedAt", TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScan: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScan: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScan: TableInfo = TableInfo("Scan", _columnsScan, _foreignKeysScan, _indicesScan)
        val _existingScan: TableInfo = TableInfo.read(connection, "Scan")
        if (!_infoScan.equals(_existingScan)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Scan(de.welbevik.ning.Scan).
              | Expected:
              |""".trimMargin() + _infoScan + """
              |
              | Found:
              |""".trimMargin() + _existingScan)
        }
        // A view is compared by its name and full SQL text. This string must stay
        // character-for-character identical to the CREATE VIEW in createAllTables, or an existing
        // file will be reported as mismatched.
        val _infoDeviceWithName: ViewInfo = ViewInfo("DeviceWithName", "CREATE VIEW `DeviceWithName` AS SELECT Device.deviceId, Device.networkId, Device.ip, Device.hwAddress, Device.deviceName, MacVendor.name as vendorName, Device.isScanningDevice FROM Device LEFT JOIN MacVendor ON MacVendor.mac = substr(Device.hwAddress, 0, 9)")
        val _existingDeviceWithName: ViewInfo = ViewInfo.read(connection, "DeviceWithName")
        if (!_infoDeviceWithName.equals(_existingDeviceWithName)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DeviceWithName(de.welbevik.ning.DeviceWithName).
              | Expected:
              |""".trimMargin() + _infoDeviceWithName + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceWithName)
        }
        // Reached only when every table and the view matched; the null means there is no error
        // message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables are registered, because none of these tables uses full-text search.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    val _tables: MutableSet<String> = mutableSetOf()
    _tables.add("Device")
    _tables.add("MacVendor")
    // The view is keyed by its lower-case name and mapped to Device and MacVendor. A change to
    // either table therefore also invalidates queries on DeviceWithName.
    _viewTables.put("devicewithname", _tables)
    return InvalidationTracker(
      this,
      _shadowTablesMap,
      _viewTables,
      "Network",
      "Device",
      "Port",
      "MacVendor",
      "Scan"
    )
  }

  public override fun clearAllTables() {
    // The false tells Room that no foreign keys need handling, which fits the empty foreign-key
    // sets in onValidateSchema. The view is not listed because it holds no rows of its own.
    super.performClear(false, "Network", "Device", "Port", "MacVendor", "Scan")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Pairs each DAO interface with the converter classes its implementation reports, so the
    // converters can be checked when the database is built.
    _typeConvertersMap.put(NetworkDao::class, NetworkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceDao::class, DeviceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PortDao::class, PortDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ScanDao::class, ScanDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are declared, and createAutoMigrations likewise returns an empty
    // list. Any upgrade to version 22 therefore has to come from migrations supplied to the
    // database builder.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the cached NetworkDao, building it on the first call. The other three accessors behave
   * the same way for their own DAOs.
   */
  public override fun networkDao(): NetworkDao = _networkDao.value

  public override fun deviceDao(): DeviceDao = _deviceDao.value

  public override fun portDao(): PortDao = _portDao.value

  public override fun scanDao(): ScanDao = _scanDao.value
}
