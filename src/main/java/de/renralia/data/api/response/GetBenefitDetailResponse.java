/*
 * Holds the seventeen fields of one benefit's detail as immutable values, set only through the
 * constructor and exposed through getters. Its Moshi adapter rejects null or missing values for
 * activationsLeft, benefitType, deal, description, image, maxActivations, name, oneTimeCode,
 * validFrom and validTo. It lets code, codeType, expiredOn, linkTitle, linkUrl, logo and subtitle
 * be null.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

import de.renralia.data.api.model.loyalty.BarcodeType;

import java.time.LocalDateTime;

/**
 * generateAdapter = true makes Moshi use GetBenefitDetailResponseJsonAdapter, found by name,
 * instead of building a reflective adapter.
 */
@JsonClass(generateAdapter = true)
public final class GetBenefitDetailResponse {
    /**
     * The primitive fields, the two counts and oneTimeCode, cannot hold null, so the adapter must
     * unbox them and reject a missing value before construction.
     */
    private final int activationsLeft;
    private final String benefitType;
    private final String code;
    private final BarcodeType codeType;
    private final String deal;
    private final String description;
    private final LocalDateTime expiredOn;
    private final String image;
    private final String linkTitle;
    private final String linkUrl;
    private final String logo;
    private final int maxActivations;
    private final String name;
    private final boolean oneTimeCode;
    private final String subtitle;
    private final LocalDateTime validFrom;
    private final LocalDateTime validTo;

    /**
     * Stores arguments as given without validation. The adapter's constructor call depends on this
     * parameter order, so inserting a parameter means updating that call.
     */
    public GetBenefitDetailResponse(
        int activationsLeft,
        String benefitType,
        String code,
        BarcodeType codeType,
        String deal,
        String description,
        LocalDateTime expiredOn,
        String image,
        String linkTitle,
        String linkUrl,
        String logo,
        int maxActivations,
        String name,
        boolean oneTimeCode,
        String subtitle,
        LocalDateTime validFrom,
        LocalDateTime validTo
    ) {
        this.activationsLeft = activationsLeft;
        this.benefitType = benefitType;
        this.code = code;
        this.codeType = codeType;
        this.deal = deal;
        this.description = description;
        this.expiredOn = expiredOn;
        this.image = image;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
        this.logo = logo;
        this.maxActivations = maxActivations;
        this.name = name;
        this.oneTimeCode = oneTimeCode;
        this.subtitle = subtitle;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    public final int getActivationsLeft() {
        return activationsLeft;
    }

    public final String getBenefitType() {
        return benefitType;
    }

    public final String getCode() {
        return code;
    }

    public final BarcodeType getCodeType() {
        return codeType;
    }

    public final String getDeal() {
        return deal;
    }

    public final String getDescription() {
        return description;
    }

    public final LocalDateTime getExpiredOn() {
        return expiredOn;
    }

    public final String getImage() {
        return image;
    }

    public final String getLinkTitle() {
        return linkTitle;
    }

    public final String getLinkUrl() {
        return linkUrl;
    }

    public final String getLogo() {
        return logo;
    }

    public final int getMaxActivations() {
        return maxActivations;
    }

    public final String getName() {
        return name;
    }

    /**
     * A boolean getter named with get rather than is, matching the oneTimeCode key the adapter
     * reads and writes.
     */
    public final boolean getOneTimeCode() {
        return oneTimeCode;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final LocalDateTime getValidFrom() {
        return validFrom;
    }

    public final LocalDateTime getValidTo() {
        return validTo;
    }
}
