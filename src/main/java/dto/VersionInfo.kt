package dto

/** The version (publication timestamp) that a localization bundle's meta-info.json names. */
class VersionInfo(@JvmField val version: Long)
