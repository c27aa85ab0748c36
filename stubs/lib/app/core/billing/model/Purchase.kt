/*
 * Stands in for the market (CafeBazaar/Myket) in-app billing client's purchase record: the item type,
 * the purchase data JSON the market returned and its signature.
 */
package lib.app.core.billing.model

class Purchase(val itemType: String, val originalJson: String, val signature: String)
