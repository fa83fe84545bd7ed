/*
 * Immutable product record with article and goods-group identifiers, category, description,
 * currency, prices, unit of measure, optional benefit and tag lists and a validity timestamp.
 * Every field is set once in the constructor and exposed only through getters. No value is checked
 * here, so the rules on which fields are required or optional live in the JSON adapter.
 */
package de.renralia.data.api.model.carwash;

import app.mitavo.MitaVoOption;
import app.mitavo.ServiceChoice;

import com.squareup.moshi.JsonClass;

import java.time.LocalDateTime;
import java.util.List;

@JsonClass(generateAdapter = true)
public final class ProductDetail {
    private final String articleNumber;
    private final List<MitaVoOption> benefits;
    private final String currency;
    private final String goodsGroupClearText;
    private final String goodsGroupCode;
    private final String productCategory;
    private final String productDescription;
    /**
     * Boxed so it can be null when the JSON has no regularPrice, unlike unitPrice.
     */
    private final Float regularPrice;
    private final List<ServiceChoice> tags;
    private final String unitOfMeasure;
    /**
     * Primitive, so it always holds a number; the adapter fails when unitPrice is missing or null
     * rather than storing 0.
     */
    private final float unitPrice;
    private final LocalDateTime validUntil;

    public ProductDetail(String articleNumber, List<? extends MitaVoOption> benefits, String currency, String goodsGroupClearText, String goodsGroupCode, String productCategory, String productDescription, Float regularPrice, List<? extends ServiceChoice> tags, String unitOfMeasure, float unitPrice, LocalDateTime validUntil) {
        this.articleNumber = articleNumber;
        // The wildcard list is cast and stored as the same reference without copying, so later
        // changes to the caller's list are visible through getBenefits; tags is handled the same
        // way.
        this.benefits = (List<MitaVoOption>) benefits;
        this.currency = currency;
        this.goodsGroupClearText = goodsGroupClearText;
        this.goodsGroupCode = goodsGroupCode;
        this.productCategory = productCategory;
        this.productDescription = productDescription;
        this.regularPrice = regularPrice;
        this.tags = (List<ServiceChoice>) tags;
        this.unitOfMeasure = unitOfMeasure;
        this.unitPrice = unitPrice;
        this.validUntil = validUntil;
    }

    public final String getArticleNumber() {
        return this.articleNumber;
    }

    public final List<MitaVoOption> getBenefits() {
        return this.benefits;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getGoodsGroupClearText() {
        return this.goodsGroupClearText;
    }

    public final String getGoodsGroupCode() {
        return this.goodsGroupCode;
    }

    public final String getProductCategory() {
        return this.productCategory;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final Float getRegularPrice() {
        return this.regularPrice;
    }

    public final List<ServiceChoice> getTags() {
        return this.tags;
    }

    public final String getUnitOfMeasure() {
        return this.unitOfMeasure;
    }

    public final float getUnitPrice() {
        return this.unitPrice;
    }

    public final LocalDateTime getValidUntil() {
        return this.validUntil;
    }
}
