package app.filter;

import java.time.LocalDate;
import java.util.Objects;

import fuel.ServiceType;

/**
 * The filter of the receipts list: a date range and a service type, each null when not set. Two
 * filters with the same criteria are equal, so setting an unchanged filter reloads nothing.
 */
public final class DefinitionRegistry {

	public final LocalDate fromDate;
	public final LocalDate toDate;
	public final ServiceType serviceType;

	public DefinitionRegistry(LocalDate fromDate, LocalDate toDate, ServiceType serviceType) {
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.serviceType = serviceType;
	}

	/**
	 * The compiled call with default arguments: {@code defaults} marks the optional criteria the
	 * caller left out (this filter keeps none beyond the three given), {@code marker} is unused.
	 */
	public DefinitionRegistry(LocalDate fromDate, LocalDate toDate, ServiceType serviceType, int defaults, boolean marker) {
		this(fromDate, toDate, serviceType);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DefinitionRegistry)) {
			return false;
		}
		DefinitionRegistry that = (DefinitionRegistry) other;
		return Objects.equals(fromDate, that.fromDate) && Objects.equals(toDate, that.toDate) && serviceType == that.serviceType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(fromDate, toDate, serviceType);
	}

	@Override
	public String toString() {
		return "DefinitionRegistry(fromDate=" + fromDate + ", toDate=" + toDate + ", serviceType=" + serviceType + ")";
	}
}
