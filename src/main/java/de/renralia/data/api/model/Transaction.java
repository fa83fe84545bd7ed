/*
 * Immutable value holding one transaction record that is read from or written to JSON, with a
 * getter for each of its eleven properties.
 */
package de.renralia.data.api.model;

import fuel.ServiceType;

import com.squareup.moshi.JsonClass;

import de.renralia.data.api.model.loyalty.BarcodeType;

import java.time.LocalDateTime;

/**
 * Moshi resolves this class to TransactionJsonAdapter in the same package, which calls the
 * constructor below.
 */
@JsonClass(generateAdapter = true)
public final class Transaction {
    /**
     * Boxed Float, so an absent or null amount stays null when the adapter builds the object.
     */
    private final Float amount;
    private final String detailType;
    private final String fuelStationAddress;
    private final String fuelStationName;
    private final String id;
    private final String name;
    /**
     * Kept as the raw JSON string, unlike validUntil, which the adapter parses into a
     * LocalDateTime.
     */
    private final String time;
    private final ServiceType type;
    private final BarcodeType codeType;
    private final String washCode;
    private final LocalDateTime validUntil;

    /**
     * The parameter order differs from the field order and matches the arguments
     * TransactionJsonAdapter passes. When built there, id, fuelStationName, fuelStationAddress,
     * time and type are non-null, and the other six may be null.
     */
    public Transaction(String id, String fuelStationName, String fuelStationAddress, String time, Float amount, ServiceType type, String washCode, BarcodeType codeType, LocalDateTime validUntil, String name, String detailType) {
        this.id = id;
        this.fuelStationName = fuelStationName;
        this.fuelStationAddress = fuelStationAddress;
        this.time = time;
        this.amount = amount;
        this.type = type;
        this.washCode = washCode;
        this.codeType = codeType;
        this.validUntil = validUntil;
        this.name = name;
        this.detailType = detailType;
    }

    public final Float getAmount() {
        return this.amount;
    }

    public final BarcodeType getCodeType() {
        return this.codeType;
    }

    public final String getDetailType() {
        return this.detailType;
    }

    public final String getFuelStationAddress() {
        return this.fuelStationAddress;
    }

    public final String getFuelStationName() {
        return this.fuelStationName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTime() {
        return this.time;
    }

    public final ServiceType getType() {
        return this.type;
    }

    public final LocalDateTime getValidUntil() {
        return this.validUntil;
    }

    public final String getWashCode() {
        return this.washCode;
    }
}
