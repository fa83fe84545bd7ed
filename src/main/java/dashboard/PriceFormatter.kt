package dashboard

/** The car-wash products loader formats its prices with the payment screens' formatter. */
typealias PriceFormatter = app.payment.PaymentService
