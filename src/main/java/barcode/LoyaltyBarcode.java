/*
 * Immutable holder for one loyalty transaction or car wash, with optional car-wash code data.
 * Every constructor chains into the last one, which only assigns the fields. The shorter
 * constructors fill the fields they lack with null, and detailType is left null by all but the
 * last.
 */
package barcode;

import de.renralia.data.api.model.loyalty.BarcodeType;

import fuel.ServiceType;

import java.time.LocalDateTime;

public final class LoyaltyBarcode
{
  public final String barcodeId;
  public final String title;
  public final String address;
  public final String subtitle;
  public final String description;
  /**
   * A boxed Float, so it may be null.
   */
  public final Float amount;
  public final ServiceType category;
  public final String washCode;
  public final BarcodeType codeType;
  public final LocalDateTime validUntil;
  public final String formattedValidUntil;
  public final String name;
  public final String detailType;

  /** A transaction without car-wash details (the dashboard's last transactions). */
  public LoyaltyBarcode (String barcodeId, String title, String address, String subtitle, String description, Float amount, ServiceType category)
  {
    // The cast to String selects the detailType constructor rather than the one that takes an int
    // mask.
    this(barcodeId, title, address, subtitle, description, amount, category, null, null, null, null, null, (String) null);
  }

  /** A car wash, with its code and validity (the dashboard's last car wash). */
  public LoyaltyBarcode (String barcodeId, String title, String address, String subtitle, String description, Float amount, ServiceType category, String washCode, BarcodeType codeType, LocalDateTime validUntil, String formattedValidUntil, String name)
  {
    // detailType stays null here; only the last constructor can set it.
    this(barcodeId, title, address, subtitle, description, amount, category, washCode, codeType, validUntil, formattedValidUntil, name, (String) null);
  }

  // each set bit in mask replaces the matching argument by null
  public LoyaltyBarcode (String barcodeId, String title, String address, String subtitle, String description, Float amount, ServiceType category, String washCode, BarcodeType codeType, LocalDateTime validUntil, String formattedValidUntil, String name, int mask)
  {
    // Only bits 0x80 through 0x800 are read, lower bits have no effect, and detailType is always
    // null. Example: mask 0x180 (0x80 | 0x100) nulls washCode and codeType and keeps validUntil,
    // formattedValidUntil and name.
    this(barcodeId, title, address, subtitle, description, amount, category,
        (mask & 0x80) != 0 ? null : washCode,
        (mask & 0x100) != 0 ? null : codeType,
        (mask & 0x200) != 0 ? null : validUntil,
        (mask & 0x400) != 0 ? null : formattedValidUntil,
        (mask & 0x800) != 0 ? null : name,
        (String) null);
  }

  /**
   * No checks are made, and null is accepted for every field.
   */
  public LoyaltyBarcode (String barcodeId, String title, String address, String subtitle, String description, Float amount, ServiceType category, String washCode, BarcodeType codeType, LocalDateTime validUntil, String formattedValidUntil, String name, String detailType)
  {
    this.barcodeId = barcodeId;
    this.title = title;
    this.address = address;
    this.subtitle = subtitle;
    this.description = description;
    this.amount = amount;
    this.category = category;
    this.washCode = washCode;
    this.codeType = codeType;
    this.validUntil = validUntil;
    this.formattedValidUntil = formattedValidUntil;
    this.name = name;
    this.detailType = detailType;
  }
}
