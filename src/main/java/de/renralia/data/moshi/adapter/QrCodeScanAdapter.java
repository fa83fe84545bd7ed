/*
 * Moshi reading adapter: a JSON string like "text <code>" becomes a QrCodeScan of both parts, and
 * any other string becomes null.
 */
package de.renralia.data.moshi.adapter;

import com.squareup.moshi.FromJson;

import de.renralia.ui.model.QrCodeScan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QrCodeScanAdapter {
  @FromJson
  public final QrCodeScan fromJson(String s) {
    Pattern pattern = Pattern.compile("^(.*) <(.*)>$");
    Matcher m = pattern.matcher(s);
    return m.find() ? new QrCodeScan(m.group(1), m.group(2)) : null;
  }
}
