package loyalty

/**
 * The amount formatter the loyalty card screen is given (LoyaltyCardViewModel.repository, handed
 * on to BenefitDetailMapper); the app's is app.payment.PaymentService (ComponentFactory case 8).
 */
interface LoyaltyRepository
