package app.permissions

import dashboard.DashboardLoader
import dashboard.HelperRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.DashboardData

/**
 * The dashboard data the dashboard view model follows (PermissionViewModel.dataSource): each
 * collection emits the cached dashboard, if any, then the one loaded from the backend, through the
 * app's DashboardLoader (the one Koin builds, or one over the given context).
 */
class PermissionStatusRepository(private val loader: DashboardLoader) {

    constructor(context: HelperRepository) : this(DashboardLoader(context))

    fun statusUpdates(): Flow<DashboardData> = flow { loader.invoke(this) }
}
