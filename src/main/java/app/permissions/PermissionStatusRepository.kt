package app.permissions

import dashboard.DashboardLoader
import dashboard.HelperRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.DashboardData

/**
 * The dashboard data the dashboard view model follows (PermissionViewModel.dataSource): each
 * collection emits the cached dashboard, if any, then the one loaded from the backend.
 */
class PermissionStatusRepository(private val context: HelperRepository) {

    fun statusUpdates(): Flow<DashboardData> = flow { DashboardLoader(context).invoke(this) }
}
