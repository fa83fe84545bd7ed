/*
 * Holds the dashboard summary read from JSON: an unread-message count, an unread-benefit flag,
 * recent transactions, promotions and news, and one optional transaction under lastCarwash. All
 * six fields are final and set once by the constructor, and the getters return the stored
 * references without copying the lists.
 */
package de.renralia.data.api.response;

import com.squareup.moshi.JsonClass;

import de.renralia.data.api.model.Transaction;
import de.renralia.data.api.model.loyalty.Promotion;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class GetDashboardResponse {


    /**
     * Stores the arguments as given. GetDashboardResponseJsonAdapter passes non-null lists, but
     * lastCarwash may be null.
     */
    public GetDashboardResponse(int unreadMessageCount, boolean unreadBenefit, List<Transaction> lastTransactions, List<Promotion> lastPromotions, List<Promotion> lastNews, Transaction lastCarwash)
    {
        this.unreadMessageCount = unreadMessageCount;
        this.unreadBenefit = unreadBenefit;
        this.lastTransactions = lastTransactions;
        this.lastPromotions = lastPromotions;
        this.lastNews = lastNews;
        this.lastCarwash = lastCarwash;
    }

    private final int unreadMessageCount;
    private final boolean unreadBenefit;
    private final List<Transaction> lastTransactions;
    private final List<Promotion> lastPromotions;
    private final List<Promotion> lastNews;
    /**
     * Null when the JSON had no lastCarwash key or a JSON null there.
     */
    private final Transaction lastCarwash;

    public final Transaction getLastCarwash() {
        return this.lastCarwash;
    }

    public final List<Promotion> getLastNews() {
        return this.lastNews;
    }

    public final List<Promotion> getLastPromotions() {
        return this.lastPromotions;
    }

    public final List<Transaction> getLastTransactions() {
        return this.lastTransactions;
    }

    public final boolean getUnreadBenefit() {
        return this.unreadBenefit;
    }

    public final int getUnreadMessageCount() {
        return this.unreadMessageCount;
    }

}
