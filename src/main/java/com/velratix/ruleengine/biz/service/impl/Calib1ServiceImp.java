/*
 * Passes query, insert, update, delete and lookup straight through to the Calib1 business object,
 * changing only the exception type from DaoException to BusinessServiceException. No history or
 * rule data is involved.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib1BoService;
import com.velratix.ruleengine.biz.service.ICalib1Service;
import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib1ServiceImp implements ICalib1Service{

	private ICalib1BoService calib1Bo;
	
	public void setCalib1Bo(ICalib1BoService calib1Bo) {
		this.calib1Bo = calib1Bo;
	}

	public List query( Calib1 calib1 ) throws BusinessServiceException{
		try {
			return calib1Bo.query( calib1 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
	
	public void insert(Calib1 calib1) throws BusinessServiceException {
		try {
			calib1Bo.insert( calib1 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}

	public void update(Calib1 calib1) throws BusinessServiceException {
		try {
			calib1Bo.update( calib1 );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
    
	public void delete( Calib1[] calib1s )
			throws BusinessServiceException {
		try {
			// Deletes one element at a time in array order. A null array fails on length and an
			// empty one does nothing. A DaoException stops the loop, with earlier elements already
			// passed to delete.
			for( int i=0; i<calib1s.length; i++ ) {
				calib1Bo.delete( calib1s[i] );
			}

		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
	
	public Calib1 searchById(String id) throws BusinessServiceException {
		try {
			return calib1Bo.searchById( id );
		} catch( DaoException daoe ) {
			throw new BusinessServiceException( daoe );
		}
	}
}
