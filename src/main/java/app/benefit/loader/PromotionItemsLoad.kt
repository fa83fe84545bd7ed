/*
 * Loads promotion items from repository or loyalty, depending on isStandardEdition, copies each
 * into a PromotionItem and publishes the list; errors go to onFailure.
 */
package app.benefit.loader

import de.renralia.ui.loyalty.model.PromotionItem

internal suspend fun RedeemViewModel.loadItems() {
    showLoading()
    try {
        val serverItems = if (isStandardEdition) {
            repository.fetchPromotionItems()
        } else {
            loyalty.fetchPromotionItems()
        }
        val uiItems = serverItems.map {
            PromotionItem(
                id = it.id,
                image = it.image,
                name = it.name,
                imageUrl = it.imageUrl,
                type = it.type
            )
        }
        pending.value = uiItems
        // isBusy is true exactly when the list is empty: zero items gives true, three give false.
        isBusy.value = uiItems.isEmpty()
    } catch (ex: Exception) {
        onFailure(ex)
    } finally {
        hideLoading()
    }
}
