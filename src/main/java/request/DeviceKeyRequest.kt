package request

/** Body of the device-key step of the device registration: the new device key and the server's secret payload. */
data class DeviceKeyRequest(
    val deviceKey: String,
    val secretPayload: String,
)
